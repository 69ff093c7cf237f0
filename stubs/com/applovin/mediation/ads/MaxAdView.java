package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Stand-in for the AppLovin MAX banner view (an ad service, not rebuilt here): loadAd reports a
 * banner loaded and displayed on the main looper; auto refresh is switched on and off, and logged.
 */
public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd(adUnitId, "AppLovin", 0.001);
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
            revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void startAutoRefresh() {
        Log.i("MaxAdView", "auto refresh started");
    }

    public void stopAutoRefresh() {
        Log.i("MaxAdView", "auto refresh stopped");
    }
}
