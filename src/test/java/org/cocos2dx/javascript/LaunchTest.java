/*
 * Follows the launch from SplashActivity into the game, and the app-open ads that MyApplication's
 * AppOpenAdManager shows. Ads are counted from the "onAdShowedFullScreenContent." messages logged
 * under "jswrapper". Reflection reaches the manager's private field, so a test can mark the
 * manager as loading or make its ad look old.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The launch through the splash, and app-open ads when the app comes back to the front. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * A new instance per test resets the statics and is closed after each test.
     */
    private final AndroidPlayer android = new AndroidPlayer();

    @After
    public void close() {
        android.close();
    }

    private MyApplication.AppOpenAdManager manager() throws Exception {
        // Renaming appOpenAdManager in MyApplication breaks this lookup with NoSuchFieldException.
        Field field = MyApplication.class.getDeclaredField("appOpenAdManager");
        field.setAccessible(true);
        return (MyApplication.AppOpenAdManager) field.get(android.application);
    }

    private static int adsShown() {
        // The message must match exactly, trailing period included.
        return (int) AndroidPlayer.logs("jswrapper").stream()
                .filter("onAdShowedFullScreenContent."::equals).count();
    }

    @Test
    public void splashShowsTheAdLoadedDuringTheCountdownThenOpensTheGame() {
        ActivityController<SplashActivity> splash = android.start(SplashActivity.class, null);
        // The ad loads after the first tick; the second tick shows it, and its dismissal opens the game.
        AndroidPlayer.idle(1000);
        assertEquals(1, adsShown());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // The game opens after about a second, well before the three-second countdown would end.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashWithNoAdReadyOpensTheGameWhenTheCountdownEnds() throws Exception {
        // Set before the splash starts; no ad is shown afterwards, so only the countdown can open
        // the game.
        manager().isLoading = true;
        ActivityController<SplashActivity> splash = android.start(SplashActivity.class, null);
        AndroidPlayer.idle(2900);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Nothing opens at 2900 ms; by 3100 ms the 3000 ms countdown has ended and the game is
        // started.
        AndroidPlayer.idle(200);
        assertEquals(AppActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, adsShown());
    }

    @Test
    public void returningToTheFrontShowsAFreshAdAndReplacesAStaleOne() throws Exception {
        // The launch through the splash already shows one ad.
        ActivityController<AppActivity> game = android.launch();
        assertTrue(android.application.isAvailable());
        game.pause().stop();
        AndroidPlayer.idle(1000);
        game.restart().resume();
        // Two in all: the ad from the launch and the one shown on coming back.
        assertEquals(2, adsShown());

        AndroidPlayer.idle(1000);
        AppOpenAd stale = manager().ad;
        // Five hours is older than the manager accepts: coming back shows nothing (the count stays
        // 2), and a new ad replaces the old one.
        manager().loadTime -= 5 * 60 * 60 * 1000L;
        game.pause().stop();
        AndroidPlayer.idle(1000);
        game.restart().resume();
        AndroidPlayer.idle(1000);
        assertEquals(2, adsShown());
        assertNotSame(stale, manager().ad);
        assertTrue(android.application.isAvailable());
    }

    @Test
    public void aSecondShowWhileOneIsShowingIsRefused() {
        ActivityController<AppActivity> game = android.launch();
        AndroidPlayer.idle(1000);
        List<String> completed = new ArrayList<>();
        // The first show is still running when the second call comes, so only the first completion
        // callback ever runs.
        android.application.showAdIfAvailable(game.get(), () -> completed.add("first"));
        android.application.showAdIfAvailable(game.get(), () -> completed.add("second"));
        AndroidPlayer.idle(1000);
        assertEquals(List.of("first"), completed);
    }
}
