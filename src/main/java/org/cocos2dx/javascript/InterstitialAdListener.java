/*
 * Handles MAX interstitial events through static state in AppActivity. A failed load is retried
 * after a growing delay, counted by the shared retryAttempt, and a successful load resets that
 * count. A failed show reloads at once and is reported to GameAnalytics. Closing the ad reloads it
 * and calls SetIntVideoShowTime in game script on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import java.util.concurrent.TimeUnit;

class InterstitialAdListener implements MaxAdListener {
    final InterstitialAdInitTask task;

    InterstitialAdListener(InterstitialAdInitTask task) {
        this.task = task;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i(AppActivity.TAG, "interstitialAd onAdDisplayFailed: " + error.getCode() + error.getMessage());
        Log.i(AppActivity.TAG, "interstitialAd onAdLoadFailed: " + error.getWaterfall());
        // The ad is reloaded immediately so another one is ready for the next show request.
        AppActivity.interstitialAd.loadAd();
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Interstitial,
                ad.getNetworkName(), ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(AppActivity.TAG, "interVideo onAdDisplayed: " + ad.toString());
        AppActivity.adDisplayed(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AppActivity.interstitialAd.loadAd();
        // Bridge calls are posted to the Cocos GL thread rather than run from this callback.
        AppActivity.cocos.runOnGLThread(new InterstitialHiddenJsCallback(this));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i(AppActivity.TAG, "interstitialAd onAdLoadFailed: " + error.getCode() + error.getMessage());
        // The counter is static, so it keeps growing across consecutive failures until a load
        // succeeds.
        AppActivity.retryAttempt++;
        // Exponential backoff in seconds, capped at 2^6.
        long delayMillis = (long) Math.pow(2.0, Math.min(6, AppActivity.retryAttempt));
        // The delay is in seconds: attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 or
        // later waits 64 s. new Handler() binds to the current thread's Looper, so this callback
        // must arrive on a Looper thread.
        new Handler().postDelayed(new InterstitialRetryLoader(this), TimeUnit.SECONDS.toMillis(delayMillis));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(AppActivity.TAG, "interstitialAd onAdLoaded: ");
        // Reset so the next run of failures starts again from a 2 s delay.
        AppActivity.retryAttempt = 0;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
