/*
 * Parses a base-10 int and returns null instead of throwing for empty text, a lone sign, a
 * non-digit or a value outside the int range.
 */
package text.regex;

import checks.CheckUtilsKt;

public abstract class StringNumbers extends StringBase {
    public static final Integer parseIntOrNull(String text) {
        kotlin.text.CharsKt.checkRadix(10);
        int length = text.length();
        if(length != 0) {
            int result = 0;
            char first = text.charAt(0);
            int index;
            int limit;
            boolean negative;
            // A first char below '0' must be a sign: '+' or '-' on its own returns null, as does
            // any other char in that position.
            if(CheckUtilsKt.compare(first, 48) < 0) {
                index = 1;
                if(length == 1) {
                    return null;
                }

                if(first == '-') {
                    negative = true;
                    limit = Integer.MIN_VALUE;
                }
                else if(first == '+') {
                    negative = false;
                    limit = -2147483647;
                }
                else {
                    return null;
                }
            }
            else {
                index = 0;
                negative = false;
                limit = -2147483647;
            }

            // Digits are accumulated as a negative value so that Integer.MIN_VALUE fits.
            int multiplyLimit = -59652323;
            for(; index < length; ++index) {
                int digit = Character.digit(((int)text.charAt(index)), 10);
                if(digit < 0) {
                    return null;
                }

                // The first time result falls below the starting sentinel, the bound is replaced
                // by limit / 10; a later drop below that tighter bound means overflow.
                if(result < multiplyLimit) {
                    if(multiplyLimit != -59652323) {
                        return null;
                    }

                    multiplyLimit = limit / 10;
                    if(result < multiplyLimit) {
                        return null;
                    }
                }

                int scaled = result * 10;
                // Checks the final multiply-and-subtract: for "2147483648" scaled is -2147483640
                // against a limit+digit of -2147483639, so it returns null, while "-2147483648"
                // passes because of its lower limit.
                if(scaled < limit + digit) {
                    return null;
                }

                result = scaled - digit;
            }

            return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }

        return null;
    }
}
