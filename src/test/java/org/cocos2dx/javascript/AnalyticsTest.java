/*
 * Checks what reaches GameAnalytics by reading its stub's log. First-show events must appear once
 * per install, while every ad show, reward and revenue is counted. Play time accrues in
 * MyApplication and is reported on leaving and at the end. A fresh AndroidPlayer resets the shared
 * statics for each test, and close ends its activities afterwards.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Play time and ad analytics, read back from what GameAnalytics was given. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * JUnit builds a new test instance per method, so each test gets freshly reset statics.
     */
    private final AndroidPlayer android = new AndroidPlayer();

    @After
    public void close() {
        android.close();
    }

    private static long events(String event) {
        // Counts only messages equal to the whole text, so event ids and values must match
        // exactly.
        return AndroidPlayer.logs("GameAnalytics").stream().filter(event::equals).count();
    }

    @Test
    public void firstBannerAndFirstVideoAreReportedOncePerInstall() {
        android.start(AppActivity.class, null);
        AppActivity.showBanner();
        AppActivity.showRewardVideo();
        AndroidPlayer.idle(100);
        AppActivity.showRewardVideo();
        AndroidPlayer.idle(100);
        assertEquals(1, events("design FirstAdShow"));
        assertEquals(1, events("design FirstVideoAdShow"));
        // Each of the two videos adds a VideoAdShow and a RewardReceived, while FirstVideoAdShow
        // stays at one.
        assertEquals(2, events("design VideoAdShow"));
        assertEquals(1, events("ad Show Banner AppLovin " + AppActivity.maxBannerId));
        assertEquals(2, events("ad RewardReceived RewardedVideo AppLovin " + AppActivity.maxVideoId));
        // Only the banner pays 0.001; the rewarded ads' 0.01 gives other lines.
        assertEquals(1, events("design AdRevenue:AppLovin 0.001"));

        // A new launch of the app reads the stored flags.
        MyApplication.isAdShowEvent = false;
        // Clearing the in-memory flags and rerunning the application's onCreate imitates a
        // relaunch. The stored preferences must then keep both events from being reported a second
        // time.
        MyApplication.isVideoAdShowEvent = false;
        android.application.onCreate();
        AppActivity.AdShowEvent(1);
        AppActivity.AdShowEvent(2);
        assertEquals(1, events("design FirstAdShow"));
        assertEquals(1, events("design FirstVideoAdShow"));
    }

    @Test
    public void playTimeAccruesWhileTheGameIsInFrontAndIsReportedOnLeavingAndAtTheEnd() {
        ActivityController<AppActivity> game = android.start(AppActivity.class, null);
        // Backdating the last check by 5000 ms counts as five seconds in front. The upper bound
        // leaves room for the test's own running time.
        MyApplication.lastCheckTime -= 5000;
        game.pause().stop();
        assertTrue(MyApplication.runTime >= 5000 && MyApplication.runTime < 6000);
        assertEquals(List.of("design GameTime:Leave 5.0"), timeEvents());

        // Another of the app's activities is still started: time accrues, nothing is reported.
        game.restart().resume();
        android.start(SplashActivity.class, null).pause();
        MyApplication.lastCheckTime -= 5000;
        game.pause().stop();
        // The two backdatings add up, so 10000 to 10999 ms gives 10.0 at the end.
        assertTrue(MyApplication.runTime >= 10000 && MyApplication.runTime < 11000);
        assertEquals(1, timeEvents().size());

        // Destroying the game reports the total as GameTime:End.
        game.destroy();
        assertEquals(List.of("design GameTime:Leave 5.0", "design GameTime:End 10.0"), timeEvents());
    }

    private static List<String> timeEvents() {
        return AndroidPlayer.logs("GameAnalytics").stream().filter(event -> event.contains("GameTime")).toList();
    }
}
