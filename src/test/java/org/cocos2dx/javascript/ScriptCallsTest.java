/*
 * Drives the script-facing statics of AppActivity against the ad stubs on a game activity that is
 * started before each test. The scripts handed to evalString are read back from the
 * "Cocos2dxJavascriptJavaBridge" log, and banner refresh from the "MaxAdView" log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The game screen, and the calls that the game's script makes on AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCallsTest {
    /**
     * scripts counts only messages equal to these strings, so any change in the text the listeners
     * send makes the counts zero.
     */
    private static final String REWARD = "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").APKGetReward();";
    private static final String SHOW_TIME = "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").SetIntVideoShowTime();";
    private static final String FAIL_REMIND = "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").videoFailRemind();";

    private final AndroidPlayer android = new AndroidPlayer();
    private ActivityController<AppActivity> game;

    @Before
    public void startGame() {
        game = android.start(AppActivity.class, null);
    }

    @After
    public void close() {
        android.close();
    }

    private static long scripts(String script) {
        return AndroidPlayer.logs("Cocos2dxJavascriptJavaBridge").stream().filter(script::equals).count();
    }

    @Test
    public void gameScreenCoversTheGameWithTheSplashImageUntilTheScriptHidesIt() {
        // The splash image is a child of the game's frame layout and stays visible until
        // hideSplashImage.
        assertSame(AppActivity.MFrameLayout, AppActivity.splashImage.getParent());
        assertEquals(View.VISIBLE, AppActivity.splashImage.getVisibility());
        AppActivity.hideSplashImage();
        assertEquals(View.GONE, AppActivity.splashImage.getVisibility());
    }

    @Test
    public void bannerIsShownAtTheBottomHiddenWithItsRefreshStoppedAndShownAgain() {
        AppActivity.showBanner();
        AndroidPlayer.idle(100);
        assertSame(AppActivity.MFrameLayout, AppActivity.bannerView.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) AppActivity.bannerView.getLayoutParams();
        // Docked at the bottom centre of the game's frame layout.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        assertTrue(AppActivity.isShowBanner);
        // Compared after the second showBanner, to prove the existing banner is made visible again
        // rather than added once more.
        int children = AppActivity.MFrameLayout.getChildCount();

        AppActivity.hideBanner();
        assertEquals(View.GONE, AppActivity.bannerView.getVisibility());
        assertFalse(AppActivity.isShowBanner);
        // Hiding stops the banner's auto refresh, and showing it again restarts it.
        assertEquals("auto refresh stopped", lastRefresh());

        AppActivity.showBanner();
        assertEquals(View.VISIBLE, AppActivity.bannerView.getVisibility());
        assertEquals("auto refresh started", lastRefresh());
        assertEquals(children, AppActivity.MFrameLayout.getChildCount());
    }

    private static String lastRefresh() {
        var logs = AndroidPlayer.logs("MaxAdView");
        // Throws if nothing was logged under MaxAdView.
        return logs.get(logs.size() - 1);
    }

    @Test
    public void readyInterstitialIsShownAndClosingTellsTheScriptAndLoadsTheNext() {
        assertTrue(AppActivity.interstitialAd.isReady());
        AppActivity.showInterstitial();
        // showAd in the stub uses up the loaded ad, so the ad stays not ready until a new load is
        // delivered.
        assertFalse(AppActivity.interstitialAd.isReady());
        AndroidPlayer.idle(100);
        assertEquals(1, scripts(SHOW_TIME));
        // Closing sends SHOW_TIME once, and after idling the next load has made the ad ready.
        assertTrue(AppActivity.interstitialAd.isReady());
    }

    @Test
    public void failedLoadsAreRetriedAfterTwoToTheAttemptSecondsAtMostSixtyFour() {
        MaxError error = new MaxError(-1000, "no fill");
        // Built with a null activity, so onAdLoadFailed must not need one.
        InterstitialAdListener interstitial = new InterstitialAdListener(null);
        RewardedAdListener rewarded = new RewardedAdListener(null);
        for (int failed = 0; failed <= 6; failed++) {
            AppActivity.retryAttempt = failed;
            AppActivity.videoRetryAttempt = failed;
            interstitial.onAdLoadFailed(AppActivity.maxInterId, error);
            rewarded.onAdLoadFailed(AppActivity.maxVideoId, error);
            // Waits one millisecond short of the retry. For example, with failed set to 0 the wait
            // is 2 s, so at 1999 ms the counters are 1 and at 2000 ms the retry succeeds and
            // resets them. failed 5 and failed 6 both wait 64 s, the cap.
            AndroidPlayer.idle((1000L << Math.min(6, failed + 1)) - 1);
            assertEquals(failed + 1, AppActivity.retryAttempt);
            assertEquals(failed + 1, AppActivity.videoRetryAttempt);
            // The retry's load succeeds, and a load resets the wait.
            AndroidPlayer.idle(1);
            assertEquals(0, AppActivity.retryAttempt);
            assertEquals(0, AppActivity.videoRetryAttempt);
        }
    }

    @Test
    public void rewardedVideoGrantsTheRewardOnceWhetherOrNotTheRewardCallbackCame() {
        AppActivity.showRewardVideo();
        AndroidPlayer.idle(100);
        assertEquals(1, scripts(REWARD));
        assertEquals(1, scripts(SHOW_TIME));

        // A new listener that sees a video start and complete but never onUserRewarded.
        RewardedAdListener listener = new RewardedAdListener(null);
        MaxAd ad = new MaxAd(AppActivity.maxVideoId, "AppLovin", 0.01);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onAdHidden(ad);
        AndroidPlayer.idle(100);
        // The reward still comes when the ad is hidden, and only once; rewardFlag is 0 again
        // afterwards.
        assertEquals(2, scripts(REWARD));
        assertEquals(0, AppActivity.rewardFlag);
    }

    @Test
    public void videoNotReadyTellsTheScriptAndLoadsAgain() {
        AppActivity.showRewardVideo();
        // The first show used up the ad, so the second show finds it not ready; it sends
        // FAIL_REMIND and starts a load, which makes the ad ready after idling.
        assertFalse(AppActivity.rewardedAd.isReady());
        AppActivity.showRewardVideo();
        AndroidPlayer.idle(100);
        assertEquals(1, scripts(FAIL_REMIND));
        assertTrue(AppActivity.rewardedAd.isReady());
    }

    @Test
    public void exitDialogReturnClosesItAndExitFinishesTheGame() {
        AppActivity.showExitDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.returnBtn).performClick();
        assertFalse(dialog.isShowing());
        // The return button only dismisses the dialog; the exit button finishes the activity.
        assertFalse(game.get().isFinishing());

        AppActivity.showExitDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
        assertTrue(game.get().isFinishing());
    }
}
