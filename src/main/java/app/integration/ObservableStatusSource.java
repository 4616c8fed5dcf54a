/*
 * Declares a type that adds no members to the imported d7 interface.
 */
package app.integration;

import d7.f_2;

public interface ObservableStatusSource extends f_2 {}
