/*
 * Immutable pair of a frame opcode and its payload bytes.
 */
package net.elvilio;

import okio.ByteString;

public final class DataFrame {
    public final int opcode;
    public final ByteString payload;

    public DataFrame(int opcode, ByteString payload) {
        this.opcode = opcode;
        this.payload = payload;
    }
}
