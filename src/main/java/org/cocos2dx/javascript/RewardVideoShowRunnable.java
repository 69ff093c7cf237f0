/*
 * Shows the rewarded ad if it is ready. Otherwise it tells the game that the video failed and
 * starts getting an ad for next time.
 */
package org.cocos2dx.javascript;

class RewardVideoShowRunnable implements Runnable {
    @Override
    public void run() {
        if (AppActivity.rewardedAd != null && AppActivity.rewardedAd.isReady()) {
            AppActivity.rewardedAd.showAd();
        } else {
            // Posted to the GL thread because the runnable evaluates JavaScript in the engine.
            AppActivity.cocos.runOnGLThread(new VideoFailRemindRunnable(this));
            if (AppActivity.rewardedAd == null) {
                AppActivity.InitRewardVideo();
            } else {
                AppActivity.rewardedAd.loadAd();
            }
        }
    }
}
