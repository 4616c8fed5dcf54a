/*
 * Stand-in for firebase-components' ComponentDiscovery.RegistrarNameRetriever: retrieve(context)
 * lists the component registrar class names.
 */
package com.google.firebase.components;

import java.util.List;

public interface RegistrarNameRetriever {
    List retrieve(Object context);
}
