/*
 * Checks YsoAds by reading back what it did: the intents the game Activity started and the lines
 * the UnityPlayer stub logged under the tag Unity. Tests that open an ad reuse UnityHostExample,
 * so their Unity log lists begin with the Init and Display messages.
 */
package com.norderel.YsoAdsLibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YsoAdsTest {
    static final String INDEX = "file:///ad/index.html";
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh game Activity with no
     * started intents.
     */
    Activity game = Robolectric.setupActivity(Activity.class);

    /**
     * Returns the message texts logged under the tag Unity, in logging order; the stub shapes each
     * one as object.method(message).
     */
    static List<String> unity() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Takes the next started intent off the queue, so each call checks one show. Comparing a
     * single list reports all four fields when one of them differs.
     */
    void assertStarted(String type) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Arrays.asList(WebViewActivity.class, "k", INDEX, type),
                Arrays.asList(shadowOf(intent).getIntentClass(), intent.getStringExtra("key"), intent.getStringExtra("index"), intent.getStringExtra("type")));
    }

    @Test
    public void initThenShows() {
        YsoAds.Init(game);
        new YsoAds().InterstitialShow("k", INDEX);
        assertStarted("Interstitial");
        new YsoAds().RewardedShow("k", INDEX);
        assertStarted("Rewarded");
        assertEquals(Arrays.asList("YsoAds.Init(true)", "YsoAds.InterstitialDisplay(k)", "YsoAds.RewardedDisplay(k)"), unity());
    }

    @Test
    public void showsBeforeInitDoNothing() {
        // The field is static and another test may already have set it, so it is cleared to make
        // the result independent of test order.
        YsoAds.unityActivity = null;
        new YsoAds().InterstitialShow("k", INDEX);
        new YsoAds().RewardedShow("k", INDEX);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(unity().isEmpty());
    }

    @Test
    public void pageCloseFinishesTheAd() {
        WebView webView = UnityHostExample.showInterstitial("k", INDEX);
        assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());
        UnityHostExample.page(webView).close();
        // Index 2, because Init(true) and InterstitialDisplay(k) were logged first while the ad
        // was opening.
        assertEquals("YsoAds.InterstitialClose(k)", unity().get(2));
        assertTrue(((Activity) webView.getContext()).isFinishing());
    }

    @Test
    public void pageOpenUrlAsksTheBrowser() {
        WebView webView = UnityHostExample.showInterstitial("k", INDEX);
        UnityHostExample.page(webView).openUrl("https://example.com/x");
        assertEquals("YsoAds.InterstitialClick(k)", unity().get(2));
        // The browser intent is started by the ad activity, not by the game.
        Intent browse = shadowOf((Activity) webView.getContext()).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, "https://example.com/x", true),
                Arrays.asList(browse.getAction(), browse.getDataString(), browse.hasCategory(Intent.CATEGORY_BROWSABLE)));
    }
}
