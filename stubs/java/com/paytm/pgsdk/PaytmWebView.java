/*
 * Stand-in for the Paytm SDK's PaytmWebView, the payment page's web view (the SDK code copied into
 * the app only asks it for its context).
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.webkit.WebView;

public class PaytmWebView extends WebView {
    public PaytmWebView(Context context) {
        super(context);
    }
}
