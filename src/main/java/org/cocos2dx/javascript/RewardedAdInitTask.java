/*
 * Gets the shared MAX rewarded ad for the configured unit, attaches the activity as revenue
 * listener and a RewardedAdListener for events, then starts the first load.
 */
package org.cocos2dx.javascript;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;

class RewardedAdInitTask implements Runnable {

    @Override
    public void run() {
        AppActivity.rewardedAd = MaxRewardedAd.getInstance(AppActivity.maxVideoId, AppActivity.ac);
        AppActivity.rewardedAd.setRevenueListener((MaxAdRevenueListener) AppActivity.ac);
        AppActivity.rewardedAd.setListener(new RewardedAdListener(this));
        AppActivity.rewardedAd.loadAd();
    }
}
