/*
 * Stand-in for the link of the Kotlin text facade chain (StringsKt__*) that the copied
 * text.regex.StringNumbers extends; it adds nothing the copy uses.
 */
package text.regex;

public abstract class StringBase {
}
