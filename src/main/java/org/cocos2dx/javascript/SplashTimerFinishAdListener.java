/*
 * Moves on to the main activity after the ad shown at the end of the countdown completes, or right
 * away if no ad was available.
 */
package org.cocos2dx.javascript;

class SplashTimerFinishAdListener implements MyApplication.OnShowAdCompleteListener {

    final SplashCountDownTimer timer;

    SplashTimerFinishAdListener(SplashCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onShowAdComplete() {
        timer.activity.startMainActivity();
    }
}
