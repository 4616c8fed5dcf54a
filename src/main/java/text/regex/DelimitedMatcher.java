/*
 * Finds the next delimiter in a text from a given index and reports it as a pair of position and
 * match length, or null when there is none. The delimiters are either a char array or a list of
 * strings. The same Function2 object can instead merge a coroutine context with an element, and
 * then delimiters and ignoreCase are unused. invoke takes the text as receiver and the start index
 * as value and forwards both to findNext.
 */
package text.regex;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import checks.CheckUtilsKt;

import kotlin.coroutines.CoroutineContext;

import ranges.IndexRange;
import ranges.StepProgression;

import tuples.ValuePair;

public final class DelimitedMatcher extends Lambda implements Function2 {
    // 0 searches for chars, 1 for strings, any other value combines context elements.
    public final int kind;
    public final Object delimiters;
    public final boolean ignoreCase;

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Kinds 0 and 1 share one call; findNext branches on kind again, so the two differ only
        // inside it.
        switch(this.kind) {
            case 0: {
                return this.findNext(((Number)value).intValue(), ((CharSequence)receiver));
            }
            case 1: {
                return this.findNext(((Number)value).intValue(), ((CharSequence)receiver));
            }
            default: {
                return ((CoroutineContext)receiver).plus(((CoroutineContext.Element)value));
            }
        }
    }

    public DelimitedMatcher(Object delimiters, boolean ignoreCase, int kind) {
        // Arity 2 matches the two arguments of invoke.
        super(2);
        this.kind = kind;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    public final ValuePair findNext(int startIndex, CharSequence text) {
        ValuePair result = null;
        switch(this.kind) {
            case 0: {
                CheckUtilsKt.checkNotNullParameter(text, "$this$$receiver");
                int index = StringSearch.indexOfAny(startIndex, text, this.ignoreCase, ((char[])this.delimiters));
                // For char delimiters every match is one char long, so the pair is (index, 1).
                if(index >= 0) {
                    result = new ValuePair(index, 1);
                }

                return result;
            }
            default: {
                CheckUtilsKt.checkNotNullParameter(text, "$this$$receiver");
                // Any kind other than 0 reaches this branch and casts delimiters to a List of
                // strings.
                List strings = (List)this.delimiters;
                ValuePair match;
                search: {
                    // A single delimiter matched case-sensitively goes through indexOfDefault; any
                    // other count, or ignoreCase, goes to the position-by-position scan below.
                    if(!this.ignoreCase && strings.size() == 1) {
                        int size = strings.size();
                        if(size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }

                        if(size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }

                        String single = (String)strings.get(0);
                        int index = StringSearch.indexOfDefault(text, single, startIndex, false, 4);
                        if(index >= 0) {
                            match = new ValuePair(index, single);
                        }
                        else {
                            match = null;
                        }
                    }
                    else {
                        // Only this scan clamps a negative startIndex to 0.
                        int index = startIndex < 0 ? 0 : startIndex;
                        StepProgression range = new IndexRange(index, text.length());
                        int step = range.step;
                        int last = range.last;
                        if(text instanceof String) {
                            // If the start lies beyond the range's end, the loop is skipped and
                            // the result is null.
                            if(step > 0 && index <= last || step < 0 && last <= index) {
                                while(true) {
                                    String found = null;
                                    // At each position the candidates are tried in list order and
                                    // the first that matches wins, even if a later, longer one
                                    // also matches there; with ["a", "ab"] and text "xab" from 0,
                                    // position 1 yields "a", giving (1, 1).
                                    Iterator iterator = strings.iterator();
                                    while(iterator.hasNext()) {
                                        String candidate = (String)iterator.next();
                                        if(StringSearch.regionMatchesStrings(0, index, candidate.length(), candidate, (String)text, this.ignoreCase)) {
                                            found = candidate;
                                            break;
                                        }
                                    }

                                    if(found != null) {
                                        match = new ValuePair(index, found);
                                        break search;
                                    }

                                    // Comparing with last before stepping ends the loop right
                                    // after the final position instead of stepping past it.
                                    if(index == last) {
                                        break;
                                    }

                                    index += step;
                                }
                            }

                            match = null;
                        }
                        else {
                            // Same scan as above for input that is not a String, using the
                            // CharSequence region comparison.
                            if(step > 0 && index <= last || step < 0 && last <= index) {
                                while(true) {
                                    String found = null;
                                    Iterator iterator = strings.iterator();
                                    while(iterator.hasNext()) {
                                        String candidate = (String)iterator.next();
                                        if(StringSearch.regionMatchesImpl(candidate, 0, text, index, candidate.length(), this.ignoreCase)) {
                                            found = candidate;
                                            break;
                                        }
                                    }

                                    if(found != null) {
                                        match = new ValuePair(index, found);
                                        break search;
                                    }

                                    if(index == last) {
                                        break;
                                    }

                                    index += step;
                                }
                            }

                            match = null;
                        }
                    }
                }

                if(match != null) {
                    // The matched string is replaced by its length, so both kinds return (index,
                    // length).
                    result = new ValuePair(match.first, ((String)match.second).length());
                }

                return result;
            }
        }
    }
}
