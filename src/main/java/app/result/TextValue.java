package app.result;

public final class TextValue extends TaggedValue {
    public TextValue(String str, int i) {
        // The int is ignored; value is always null and str becomes the tag.
        super(null, str);
    }
}
