package app.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override
    public final void write(int b) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        int end;
        // end < 0 catches off + len overflowing int, which the > bytes.length test alone would
        // miss.
        if (off < 0 || off > bytes.length || len < 0 || (end = off + len) > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += len;
    }
}
