/*
 * Stand-in for OneSignal's internal v0_2, the outcome of processing a push bundle: b (a duplicate)
 * and d (handed to WorkManager).
 */
package com.onesignal;

public class v0_2 {
    public boolean b;
    public boolean d;
}
