/*
 * Stand-in for Kotlin's Pair as the copied text.regex code uses it (the fields first and second,
 * where the standard library has getters).
 */
package tuples;

/**
 * Equality here is identity; Kotlin's Pair compares first and second.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
