/*
 * Stand-in for play-services-measurement's internal proto helper (the copied app.events code names
 * it ProtoHelper): bitSetToLongs(bits) is the bit set as 64-bit words, lowest first.
 */
package app.events;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ProtoHelper extends UploadComponent {
    public final int kind;

    public ProtoHelper(UploadService service, int kind) {
        super(service);
        this.kind = kind;
    }

    public static List<Long> bitSetToLongs(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
