/*
 * Forwards a method name and message string to the Unity game object YsoAds.
 */
package com.norderel.YsoAdsLibrary;

import com.unity3d.player.UnityPlayer;

public class YcUnityMessageSender {
    public static void send(String method, String message) {
        UnityPlayer.UnitySendMessage("YsoAds", method, message);
    }
}
