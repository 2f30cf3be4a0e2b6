/*
 * Launches WebViewActivity for interstitial or rewarded ads from the activity stored by Init. Init
 * must run first; otherwise each show method only logs an error. Each show method passes index,
 * key and type as intent extras, and the type later prefixes the Close and Click events sent from
 * YcWebAppInterface.
 */
package com.norderel.YsoAdsLibrary;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.safedk.android.utils.Logger;

public class YsoAds {
    /**
     * Static, so one value is shared by all instances; it stays null until Init, and each show
     * call checks it.
     */
    public static Activity unityActivity;

    public static void Init (Activity activity){
        Log.v("YsoAdsLibrary:YsoAds", "Init");

        unityActivity = activity;
        // Sends "Init" with "true" on every call, repeats included.
        YcUnityMessageSender.send("Init", "true");
    }

    public void InterstitialShow(String key, String index){
        Log.v("YsoAdsLibrary:YsoAds", "InterstitialShow key: " + key + "; index: " + index);
        if(unityActivity != null){

            Intent intent = new Intent(unityActivity, WebViewActivity.class);
            intent.putExtra("index", index);
            intent.putExtra("key", key);
            intent.putExtra("type", "Interstitial");
            safedk_Activity_startActivity(unityActivity,intent);

            // startActivity only requests the launch, so this display event is sent before the ad
            // activity has actually appeared.
            YcUnityMessageSender.send("InterstitialDisplay", key);
        }else {
            Log.e("YsoAdsLibrary:YsoAds", "InterstitialShow: You should call Init before");
        }
    }

    public void RewardedShow(String key, String index){
        Log.v("YsoAdsLibrary:YsoAds", "RewardedShow key: " + key + "; index: " + index);
        if(unityActivity != null){
            Intent intent = new Intent(unityActivity, WebViewActivity.class);
            intent.putExtra("index", index);
            intent.putExtra("key", key);
            intent.putExtra("type", "Rewarded");
            safedk_Activity_startActivity(unityActivity,intent);

            YcUnityMessageSender.send("RewardedDisplay", key);
        }else {
            Log.e("YsoAdsLibrary:YsoAds", "RewardedShow: You should call Init before");
        }
    }

    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");

        // A null intent returns after the debug log without starting anything.
        if(intent == null){
            return;
        }
        activity.startActivity(intent);
    }
}
