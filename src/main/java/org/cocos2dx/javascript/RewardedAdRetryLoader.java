/*
 * A delayed retry posted by RewardedAdListener after a failed load. It asks the shared rewarded ad
 * to load again.
 */
package org.cocos2dx.javascript;

class RewardedAdRetryLoader implements Runnable {
    final RewardedAdListener listener;

    RewardedAdRetryLoader(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.rewardedAd.loadAd();
    }
}
