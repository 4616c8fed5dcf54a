/*
 * Stand-in for OneSignal's FCMBroadcastReceiver, the push-message receiver (there is no push
 * service here): it accepts a broadcast and does nothing with it. c is the receiver's state field
 * that the SDK code copied into the app reads.
 */
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FCMBroadcastReceiver extends BroadcastReceiver {
    public static int c;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
