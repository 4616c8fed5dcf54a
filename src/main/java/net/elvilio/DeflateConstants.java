package net.elvilio;

import buffers.ByteString;
import encoding.ByteStrings;

public abstract class DeflateConstants {
    public static final ByteString tailBytes;

    static {
        ByteString byteString = ByteString.EMPTY;
        // The five bytes that end a deflate sync flush, an empty stored block.
        tailBytes = ByteStrings.decodeHex("000000ffff");
    }
}
