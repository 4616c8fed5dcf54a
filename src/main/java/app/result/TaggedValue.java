package app.result;

public abstract class TaggedValue {
    public final Object value;
    public final String tag;

    public TaggedValue(Object value, Integer code, int mask) {
        // Bit 0 of mask discards value; code is never stored and tag is always null.
        this((mask & 1) != 0 ? null : value, null);
    }

    public TaggedValue(Object value, String tag) {
        this.value = value;
        this.tag = tag;
    }
}
