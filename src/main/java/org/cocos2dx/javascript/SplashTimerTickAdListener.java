/*
 * Starts the main activity through the timer's splash activity once the ad shown during the
 * countdown finishes.
 */
package org.cocos2dx.javascript;

class SplashTimerTickAdListener implements MyApplication.OnShowAdCompleteListener {

    final SplashCountDownTimer timer;

    SplashTimerTickAdListener(SplashCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onShowAdComplete() {
        this.timer.activity.startMainActivity();
    }
}
