/*
 * Creates the MAX interstitial for the configured unit, attaches revenue reporting and an
 * InterstitialAdListener, then starts the first load.
 */
package org.cocos2dx.javascript;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

class InterstitialAdInitTask implements Runnable {

    @Override
    public void run() {
        AppActivity.interstitialAd = new MaxInterstitialAd(AppActivity.maxInterId, AppActivity.ac);
        // The cast requires AppActivity.ac to implement MaxAdRevenueListener; otherwise a
        // ClassCastException is thrown here.
        AppActivity.interstitialAd.setRevenueListener((MaxAdRevenueListener) AppActivity.ac);
        AppActivity.interstitialAd.setListener(new InterstitialAdListener(this));
        AppActivity.interstitialAd.loadAd();
    }
}
