/*
 * Immutable opcode and payload pair that also carries a fixed timeout of 60000 milliseconds, one
 * minute, for every instance.
 */
package net.elvilio;

import okio.ByteString;

public final class PingFrame {
    public final int opcode;
    public final ByteString payload;
    public final long timeoutMillis;

    public PingFrame(int opcode, ByteString payload) {
        this.opcode = opcode;
        this.payload = payload;
        this.timeoutMillis = 60000L;
    }
}
