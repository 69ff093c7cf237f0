/*
 * Tracks a displayed app-open ad and hands control back when it ends. Dismissal and failure to
 * show follow the same path: drop the used ad, clear isShowing, notify the completion listener,
 * then ask the manager to show an ad again for the same activity. A successful show only logs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenAdCallback extends FullScreenContentCallback {
    final MyApplication.AppOpenAdManager manager;
    final MyApplication.OnShowAdCompleteListener onShowAdCompleteListener;
    final Activity activity;

    FullScreenAdCallback(MyApplication.AppOpenAdManager manager, MyApplication.OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.onShowAdCompleteListener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared first so the showAdOnForeground call below does not see the ad that
        // just closed.
        this.manager.ad = null;
        this.manager.isShowing = false;
        Log.d("jswrapper", "onAdDismissedFullScreenContent.");
        this.onShowAdCompleteListener.onShowAdComplete();
        // This runs after the listener, so the caller's completion work happens before any
        // follow-up ad attempt.
        this.manager.showAdOnForeground(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.ad = null;
        this.manager.isShowing = false;
        Log.d("jswrapper", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        this.onShowAdCompleteListener.onShowAdComplete();
        this.manager.showAdOnForeground(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("jswrapper", "onAdShowedFullScreenContent.");
    }
}
