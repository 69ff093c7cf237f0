/*
 * Handles MAX rewarded-ad events and uses AppActivity's static rewardFlag as a small state
 * machine: 0 when a video starts, 1 when it completes, 2 after onUserRewarded grants the reward.
 * If the ad closes with the flag still at 1, the reward is granted anyway. The flag then returns
 * to 0, the ad reloads, and game script gets SetIntVideoShowTime. Failed loads retry with backoff
 * on videoRetryAttempt, which a successful load resets.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import java.util.concurrent.TimeUnit;

class RewardedAdListener implements MaxRewardedAdListener {
    final RewardedAdInitTask task;

    RewardedAdListener(RewardedAdInitTask task) {
        this.task = task;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i(AppActivity.TAG, "rewardedAd onAdDisplayFailed: " + error.getCode() + error.getMessage());
        // The ad is reloaded at once after a failed show so a fresh one is ready.
        AppActivity.rewardedAd.loadAd();
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.RewardedVideo,
                ad.getNetworkName(), ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(AppActivity.TAG, "video onAdDisplayed: " + ad.toString());
        AppActivity.videoAddNumEvent();
        AppActivity.adDisplayed(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i(AppActivity.TAG, "rewardedAd onAdHidden: ");
        // Video completed but no reward callback arrived yet: grant it now.
        if (AppActivity.rewardFlag == 1) {
            AppActivity.cocos.runOnGLThread(new GrantRewardOnHiddenTask(this));
        }
        // Reset on every close so no state carries into the next video. A flag of 2 means
        // onUserRewarded already granted the reward, so nothing extra was queued.
        AppActivity.rewardFlag = 0;
        AppActivity.rewardedAd.loadAd();
        AppActivity.cocos.runOnGLThread(new ShowVideoTimeJsTask(this));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i(AppActivity.TAG, "rewardedAd onAdLoadFailed: " + error.getCode() + error.getMessage());
        Log.i(AppActivity.TAG, "rewardedAd onAdLoadFailed: " + error.getWaterfall());
        AppActivity.videoRetryAttempt++;
        // Exponential backoff in seconds, capped at 2^6.
        long delayMillis = (long) Math.pow(2.0, Math.min(6, AppActivity.videoRetryAttempt));
        // The delay is in seconds: videoRetryAttempt 2 waits 4 s, and 7 waits 64 s. This counter
        // is separate from the interstitial one, so the two formats back off independently.
        new Handler().postDelayed(new RewardedAdRetryLoader(this), TimeUnit.SECONDS.toMillis(delayMillis));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reset so the next failure waits 2 s again.
        AppActivity.videoRetryAttempt = 0;
        Log.i(AppActivity.TAG, "rewardedAd onAdLoaded: ");
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        Log.i(AppActivity.TAG, "onRewardedVideoCompleted: ");
        // Marks completion. If onAdHidden still sees 1, no onUserRewarded arrived, so onAdHidden
        // grants the reward itself.
        AppActivity.rewardFlag = 1;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        AppActivity.AdShowEvent(2);
        // Cleared at start so state left by a previous video cannot cause a grant on close.
        AppActivity.rewardFlag = 0;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.i(AppActivity.TAG, "onUserRewarded: ");
        // Set to 2 so onAdHidden does not queue a second grant for this video.
        AppActivity.rewardFlag = 2;
        AppActivity.cocos.runOnGLThread(new GrantRewardJsTask(this));
        GameAnalytics.addAdEvent(GAAdAction.RewardReceived, GAAdType.RewardedVideo,
                ad.getNetworkName(), ad.getAdUnitId());
    }
}
