package app.billing;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsAlertChromeClient extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        SdkUtils.log("JavaScript Alert " + url);
        return super.onJsAlert(view, url, message, result);
    }
}
