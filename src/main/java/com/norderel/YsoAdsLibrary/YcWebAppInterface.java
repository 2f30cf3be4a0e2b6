/*
 * Bridges JavaScript in a web page to the hosting WebViewActivity: close reports a "Close" event
 * and finishes the activity, while openUrl reports a "Click" event and opens the link through a
 * view intent. Each event name is the activity's type plus a suffix, sent with the activity's key.
 */
package com.norderel.YsoAdsLibrary;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.safedk.android.utils.Logger;

public class YcWebAppInterface {
    WebViewActivity webViewActivity;
    YcWebAppInterface(WebViewActivity activity) {
        webViewActivity = activity;
    }

    @JavascriptInterface
    public void close(){
        Log.v("YsoAdsLibrary:YcWebAppInterface", "close event is call");
        YcUnityMessageSender.send(webViewActivity.type + "Close", webViewActivity.key);
        webViewActivity.finish();
    }
    @JavascriptInterface
    public void openUrl(String url){
        Log.v("YsoAdsLibrary:YcWebAppInterface", "openUrl event is call");
        YcUnityMessageSender.send(webViewActivity.type + "Click", webViewActivity.key);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector keeps the intent implicit, so the system resolves it
        // only by action, data and the browsable category.
        intent.setComponent(null);
        intent.setSelector(null);
        safedk_WebViewActivity_startActivity(webViewActivity,intent);
    }

    public static void safedk_WebViewActivity_startActivity(WebViewActivity webViewActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/norderel/YsoAdsLibrary/WebViewActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns after the debug log, so nothing is started.
        if(intent == null){
            return;
        }
        webViewActivity.startActivity(intent);
    }
}
