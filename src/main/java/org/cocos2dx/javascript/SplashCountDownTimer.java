/*
 * Drives the splash screen wait. On each tick it checks whether an app open ad is ready; if one
 * is, it stops the timer and shows the ad. When the time runs out, it tries to show an ad anyway.
 * Both paths end in the activity's startMainActivity, either through a completion listener or
 * directly when the application is not MyApplication.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

class SplashCountDownTimer extends CountDownTimer {
    final SplashActivity activity;

    SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish(){
        Application application = this.activity.getApplication();
        if (application instanceof MyApplication) {
            ((MyApplication) application).showAdIfAvailable(this.activity, new SplashTimerFinishAdListener(this));
            return;
        }
        Log.e("jswrapper", "Failed to cast application to MyApplication.");
        this.activity.startMainActivity();
    }

    public void onTick(long millisUntilFinished){
        Application application = this.activity.getApplication();
        if (!(application instanceof MyApplication)) {
            this.activity.countDownTimer.cancel();
            Log.e("jswrapper", "Failed to cast application to MyApplication.");
            this.activity.startMainActivity();
        } else {
            MyApplication myApplication = (MyApplication) application;
            if (myApplication.isAvailable()) {
                Log.i("jswrapper", "onTick: 结束计数器");
                // Cancelling here stops onFinish from showing a second ad or starting the main
                // activity again.
                this.activity.countDownTimer.cancel();
                myApplication.showAdIfAvailable(this.activity, new SplashTimerTickAdListener(this));
            }
        }
    }
}
