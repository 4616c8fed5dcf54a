/*
 * Stand-in for crashlytics-ktx's setCustomKeys extension: runs the block on a KeyValueBuilder.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) = KeyValueBuilder(this).init()
