package app.result;

public final class TextValue extends TaggedValue {
    public TextValue(String message, int code) {
        // The code is ignored; value is always null and message becomes the tag.
        super(null, message);
    }
}
