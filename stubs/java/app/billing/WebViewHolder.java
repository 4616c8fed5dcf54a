/*
 * Stand-in for the Paytm SDK's internal holder of the payment page's web view (the copied
 * app.billing.DispatchRunnable names it app.billing.WebViewHolder).
 */
package app.billing;

import android.webkit.WebView;

public class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
