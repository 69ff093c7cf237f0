package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The launcher: shows the splash image while SplashCountDownTimer waits for an app-open ad, then
 * opens the game.
 */
public class SplashActivity extends Activity {
    SplashCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.splash);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(image);
        countDownTimer = new SplashCountDownTimer(this, 3000, 1000);
        countDownTimer.start();
    }

    void startMainActivity() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
