/*
 * A tagged value with neither a value nor a tag, because mask 7 sets bit 0.
 */
package app.result;

public final class EmptyValue extends TaggedValue {
    public EmptyValue() {
        super(null, null, 7);
    }
}
