/*
 * Stand-in for OneSignal's internal u0_2, the callback told when a push bundle was processed.
 */
package com.onesignal;

public interface u0_2 {
    void a(v0_2 result);
}
