/*
 * Wraps a compiled java.util.regex Pattern: the constructor compiles eagerly, so an invalid
 * pattern throws PatternSyntaxException there, and toString gives back the pattern's source text.
 */
package text.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

import checks.CheckUtilsKt;

public final class Regex implements Serializable {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        super();
        Pattern compiled = Pattern.compile(pattern);
        CheckUtilsKt.checkNotNullExpressionValue(compiled, "compile(pattern)");
        this.nativePattern = compiled;
    }

    @Override
    public final String toString() {
        String text = this.nativePattern.toString();
        CheckUtilsKt.checkNotNullExpressionValue(text, "nativePattern.toString()");
        return text;
    }
}
