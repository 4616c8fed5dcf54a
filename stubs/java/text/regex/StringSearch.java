/*
 * Stand-in for the Kotlin text functions the copied text.regex.DelimitedMatcher calls, in the
 * argument order it calls them (R8 reordered them): each delegates to kotlin.text.StringsKt.
 */
package text.regex;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    /** The index of the first of chars in text at or after startIndex, or -1. */
    public static int indexOfAny(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** The index of string in text at or after startIndex, or -1 (mask is the defaults mask). */
    public static int indexOfDefault(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // mask is ignored; the library's default form puts defaults in for masked arguments.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** Whether other's region at otherOffset matches text's region at thisOffset, for length chars. */
    public static boolean regionMatchesStrings(int otherOffset, int thisOffset, int length, String other, String text,
                                               boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** The same for any CharSequence text. */
    public static boolean regionMatchesImpl(String other, int otherOffset, CharSequence text, int thisOffset, int length,
                                            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
