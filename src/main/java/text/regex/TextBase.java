/*
 * Adds nothing; subclasses get only what ViewBinder provides.
 */
package text.regex;

import app.billing.ViewBinder;

public abstract class TextBase extends ViewBinder {
}
