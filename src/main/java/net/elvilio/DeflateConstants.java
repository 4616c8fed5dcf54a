/*
 * Holds a fixed five-byte sequence, decoded once from hex when the class loads.
 */
package net.elvilio;

import okio.ByteString;

public abstract class DeflateConstants {
    public static final ByteString tailBytes;

    static {
        tailBytes = ByteString.decodeHex("000000ffff");
    }
}
