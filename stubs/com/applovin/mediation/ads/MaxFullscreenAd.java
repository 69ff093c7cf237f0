package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Stand-in for AppLovin MAX full-screen ads (an ad service, not rebuilt here): loadAd reports a
 * loaded ad on the main looper and isReady is true from then; showAd plays it through the listener
 * as a watched ad, after which it must be loaded again.
 */
abstract class MaxFullscreenAd {
    final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = new MaxAd(adUnitId, "AppLovin", 0.01);
            listener.onAdLoaded(loaded);
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        listener.onAdDisplayed(ad);
        revenueListener.onAdRevenuePaid(ad);
        play(ad);
        listener.onAdHidden(ad);
    }

    /** What the ad does between being displayed and hidden. */
    void play(MaxAd ad) {
    }
}
