package com.priverex.boost.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.result.BaseActivity;
import tube.boost.social.media.R;

/**
 * In-app page (FAQ, privacy policy, terms, how to get a link): loads the String extra
 * "webviewURL"; links it follows open inside.
 */
public final class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "webviewURL";

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        View progress = findViewById(R.id.webViewProgress);
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
