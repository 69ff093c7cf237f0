/*
 * A delayed retry for a failed interstitial load, posted by InterstitialAdListener's backoff. It
 * asks the shared interstitial to load again.
 */
package org.cocos2dx.javascript;

class InterstitialRetryLoader implements Runnable {
    final InterstitialAdListener listener;

    InterstitialRetryLoader(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.interstitialAd.loadAd();
    }
}
