package app.result;

public final class ObjectValue extends TaggedValue {
    public ObjectValue(Object value, int code) {
        // 4 has bit 0 clear, so value is kept; the code is dropped.
        super(value, Integer.valueOf(code), 4);
    }
}
