/*
 * Loads the ad page named by the intent's index extra in a JavaScript-enabled WebView, keeps the
 * type and key extras, and exposes a YcWebAppInterface to the page's scripts as Android.
 */
package com.norderel.YsoAdsLibrary;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    String type;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        key = getIntent().getStringExtra("key");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl, because an added interface is only visible to pages loaded
        // after it.
        webView.addJavascriptInterface(new YcWebAppInterface(this), "Android");
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("index"));
    }
}
