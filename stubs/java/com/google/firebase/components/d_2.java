/*
 * Stand-in for firebase-components' ComponentDiscovery.RegistrarNameRetriever (the copied code
 * names it d_2): d(context) lists the component registrar class names.
 */
package com.google.firebase.components;

import java.util.List;

public interface d_2 {
    List d(Object context);
}
