/*
 * Stand-in for Kotlin's IntRange as the copied text.regex code builds it: the ints from start to
 * endInclusive by 1 (empty when start > endInclusive).
 */
package ranges;

public class IndexRange extends StepProgression {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
