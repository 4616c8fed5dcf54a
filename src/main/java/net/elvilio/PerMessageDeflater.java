/*
 * Wraps one raw deflate or inflate stream over a buffer it owns. Mode 1 builds an Inflater that
 * reads from the buffer; any other mode builds a Deflater that writes into it. The engine and
 * stream fields hold whichever kind was built, so callers must cast them according to mode.
 */
package net.elvilio;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import checks.CheckUtilsKt;
import okio.DeflaterSink;

public final class PerMessageDeflater implements Closeable {
    public final int mode;
    public final boolean noContextTakeover;
    public final Buffer buffer;
    public final Object engine;
    public final Closeable stream;

    // mode 1 inflates, any other mode deflates
    public PerMessageDeflater(int mode, boolean noContextTakeover) {
        this.mode = mode;
        if (mode != 1) {
            this.noContextTakeover = noContextTakeover;
            Buffer buffer = new Buffer();
            this.buffer = buffer;
            // Level -1 selects the default compression level; nowrap true writes raw deflate data
            // with no zlib header or checksum.
            Deflater deflater = new Deflater(-1, true);
            this.engine = deflater;
            this.stream = new DeflaterSink(buffer, deflater);
            return;
        }
        this.noContextTakeover = noContextTakeover;
        Buffer buffer = new Buffer();
        this.buffer = buffer;
        // nowrap true expects raw deflate input with no zlib header.
        Inflater inflater = new Inflater(true);
        this.engine = inflater;
        this.stream = new InflaterSource(okio.Okio.buffer((okio.Source) buffer), inflater);
    }

    @Override
    public final void close() throws IOException {
        int i = this.mode;
        Closeable closeable = this.stream;
        // Casts the stream by mode before closing it; closing the okio sink or source also ends
        // its Deflater or Inflater.
        switch (i) {
            case 0:
                ((DeflaterSink) closeable).close();
                return;
            default:
                ((InflaterSource) closeable).close();
                return;
        }
    }
}
