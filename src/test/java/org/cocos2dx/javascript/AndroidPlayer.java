package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android for the app under Robolectric: installs the manifest's provider, launches the
 * launcher and follows the splash to the game, as a device would.
 */
class AndroidPlayer implements AutoCloseable {
    final MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    AndroidPlayer() {
        // Robolectric keeps static fields from one test to the next.
        AppActivity.bannerView = null;
        AppActivity.interstitialAd = null;
        AppActivity.rewardedAd = null;
        AppActivity.splashImage = null;
        AppActivity.isShowBanner = false;
        AppActivity.retryAttempt = 0;
        AppActivity.videoRetryAttempt = 0;
        AppActivity.rewardFlag = 0;
        MyApplication.runTime = 0;
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the app logged under the tag, such as the scripts that evalString was given. */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller;
    }

    /** Starts the launcher and runs the splash until it opens the game, then opens that. */
    ActivityController<AppActivity> launch() {
        ActivityController<SplashActivity> splash = start(SplashActivity.class, null);
        Intent next = null;
        for (int second = 0; next == null && second < 10; second++) {
            idle(1000);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        splash.pause();
        ActivityController<AppActivity> game = start(AppActivity.class, next);
        splash.stop().destroy();
        return game;
    }

    /** Ends every activity still open and lets the process go to the back. */
    @Override
    public void close() {
        controllers.forEach(ActivityController::close);
        idle(1000);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(application);
    }
}
