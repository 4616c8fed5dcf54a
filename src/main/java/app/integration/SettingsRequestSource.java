/*
 * Declares a type that adds no members to the imported d7 interface.
 */
package app.integration;

import d7.g_2;

public interface SettingsRequestSource extends g_2 {}
