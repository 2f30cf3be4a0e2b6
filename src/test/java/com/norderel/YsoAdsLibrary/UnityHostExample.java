/*
 * Runs an interstitial end to end under Robolectric: Init gets a plain Activity, InterstitialShow
 * records a started intent, that intent builds the WebViewActivity, and its WebView is returned;
 * page() fetches the object registered as Android, so tests can call it as page script would.
 */
package com.norderel.YsoAdsLibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    static WebView showInterstitial(String key, String index) {
        Activity game = Robolectric.setupActivity(Activity.class);
        YsoAds.Init(game);
        new YsoAds().InterstitialShow(key, index);
        WebViewActivity ad = Robolectric.buildActivity(WebViewActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        return (WebView) shadowOf(ad).getContentView();
    }

    static YcWebAppInterface page(WebView webView) {
        return (YcWebAppInterface) shadowOf(webView).getJavascriptInterface("Android");
    }

    @Test
    public void run() {
        // Prints log lines to the console, including the Unity messages from the stub.
        ShadowLog.stream = System.out;
        page(showInterstitial(System.getProperty("key"), System.getProperty("index"))).close();
    }
}
