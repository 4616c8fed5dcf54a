/*
 * Stand-in for the Kotlin standard library's iterator over a DelimitedRangesSequence (the copied
 * text.regex.RegexMatchSequence): yields the ranges of input between the delimiters that
 * nextSearch finds (a pair of index and length), at most limit ranges when limit > 0.
 */
package text.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;
import tuples.ValuePair;

public final class RegexMatchIterator implements Iterator<IntRange> {
    private final RegexMatchSequence sequence;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public RegexMatchIterator(RegexMatchSequence sequence) {
        this.sequence = sequence;
        int start = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        if ((sequence.limit > 0 && ++counter >= sequence.limit) || nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            ValuePair match = (ValuePair) sequence.nextSearch.invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.first;
                int length = (Integer) match.second;
                nextItem = new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
