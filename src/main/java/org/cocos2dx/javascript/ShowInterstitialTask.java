/*
 * Shows the interstitial if one is loaded. Otherwise it creates the ad through InitIntVideoAds
 * when none exists, or starts a load when the ad exists but is not ready.
 */
package org.cocos2dx.javascript;

class ShowInterstitialTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.interstitialAd != null && AppActivity.interstitialAd.isReady()) {
            AppActivity.interstitialAd.showAd();
        } else if (AppActivity.interstitialAd == null) {
            AppActivity.InitIntVideoAds();
        } else {
            AppActivity.interstitialAd.loadAd();
        }
    }
}
