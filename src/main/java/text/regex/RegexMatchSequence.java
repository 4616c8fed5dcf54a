/*
 * Holds the input, start index, limit and next-search function for a lazy sequence of matches;
 * each iterator() call builds a new RegexMatchIterator from these final fields, so the sequence
 * itself keeps no progress state.
 */
package text.regex;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import checks.CheckUtilsKt;

import kotlin.sequences.Sequence;

public final class RegexMatchSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2 nextSearch;

    public RegexMatchSequence(CharSequence input, int startIndex, int limit, DelimitedMatcher nextSearch) {
        super();
        CheckUtilsKt.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextSearch = nextSearch;
    }

    @Override
    public final Iterator iterator() {
        return new RegexMatchIterator(this);
    }
}
