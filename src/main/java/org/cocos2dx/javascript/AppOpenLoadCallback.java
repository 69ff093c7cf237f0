/*
 * Records the result of an app-open ad load in the shared AppOpenAdManager fields. A successful
 * load stores the ad and its load time, and both outcomes clear isLoading.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final MyApplication.AppOpenAdManager manager;

    AppOpenLoadCallback(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The flag is reset on failure as well as on success, so it does not stay set after an
        // error.
        this.manager.isLoading = false;
        Log.d("jswrapper", "splash onAdFailedToLoad: " + error.getCode() + error.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        this.manager.ad = appOpenAd;
        this.manager.isLoading = false;
        // The load time is in epoch milliseconds, taken when this callback runs rather than when
        // the request was made.
        this.manager.loadTime = new Date().getTime();
        Log.d("jswrapper", "splash onAdLoaded.");
    }
}
