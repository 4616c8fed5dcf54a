package app.result;

public final class ObjectValue extends TaggedValue {
    public ObjectValue(Object obj, int i) {
        // 4 has bit 0 clear, so obj is kept; the int is dropped.
        super(obj, Integer.valueOf(i), 4);
    }
}
