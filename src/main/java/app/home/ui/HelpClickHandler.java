/*
 * Empty marker type; OrdersAdapter keeps an instance of it for the help button.
 */
package app.home.ui;

public interface HelpClickHandler {
}
