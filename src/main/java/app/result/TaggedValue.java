package app.result;

public abstract class TaggedValue {
    public final Object value;
    public final String tag;

    public TaggedValue(Object obj, Integer num, int i) {
        // Bit 0 of i discards obj; num is never stored and tag is always null.
        this((i & 1) != 0 ? null : obj, null);
    }

    public TaggedValue(Object obj, String str) {
        this.value = obj;
        this.tag = str;
    }
}
