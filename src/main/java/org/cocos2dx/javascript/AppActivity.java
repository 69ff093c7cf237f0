/*
 * Runs the game screen and answers the game script's static calls. onCreate stores this activity,
 * its frame layout and a full-screen splash image in static fields, then starts GameAnalytics and
 * the AppLovin SDK. Each later static call hands a task to the UI thread through those fields, so
 * none of them may come before onCreate has set ac. Ad shows, revenue and play time are reported
 * to GameAnalytics. The first-show flags are kept both on MyApplication and in shared preferences.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game's script calls its public static methods through the engine's
 * bridge; each one runs its task on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity implements MaxAdRevenueListener {
    /**
     * LaunchTest counts the messages logged under this same tag.
     */
    public static final String TAG = "jswrapper";
    /**
     * Every static entry point dereferences ac, so a call before onCreate would throw a
     * NullPointerException.
     */
    public static Activity ac;
    public static Cocos2dxActivity cocos;
    public static FrameLayout MFrameLayout;
    public static ImageView splashImage;
    public static MaxAdView bannerView;
    public static MaxInterstitialAd interstitialAd;
    public static MaxRewardedAd rewardedAd;
    /**
     * adDisplayed tells ad types apart by comparing an ad's unit id with these three ids.
     */
    public static String maxBannerId = "YOUR_BANNER_AD_UNIT_ID";
    public static String maxInterId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String maxVideoId = "YOUR_REWARDED_AD_UNIT_ID";
    /**
     * The tests see it true after showBanner and false after hideBanner.
     */
    public static boolean isShowBanner;
    /**
     * Counts consecutive failed interstitial loads; the tests see it reset to 0 once a load
     * succeeds.
     */
    public static int retryAttempt;
    public static int videoRetryAttempt;
    public static int rewardFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;
        cocos = this;
        MFrameLayout = mFrameLayout;
        // The splash image covers the game view until the script hides it.
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.splash);
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // FrameLayout draws later children on top, and MATCH_PARENT sizes the image to the whole
        // layout.
        MFrameLayout.addView(splashImage, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        GameAnalytics.initialize(this, "YOUR_GAME_KEY", "YOUR_SECRET_KEY");
        // Initialization completes later through AppLovinInitListener, which is given this
        // activity.
        AppLovinSdk.getInstance(this).initializeSdk(new AppLovinInitListener(this));
    }

    /**
     * runOnUiThread runs the task at once when the caller is already on the UI thread and queues
     * it otherwise, so a call from the engine's thread returns before the task has run.
     */
    public static void InitIntVideoAds() {
        ac.runOnUiThread(new InterstitialAdInitTask());
    }

    public static void InitRewardVideo() {
        ac.runOnUiThread(new RewardedAdInitTask());
    }

    public static void showBanner() {
        ac.runOnUiThread(new ShowBannerRunnable());
    }

    public static void hideBanner() {
        ac.runOnUiThread(new HideBannerTask());
    }

    public static void showInterstitial() {
        ac.runOnUiThread(new ShowInterstitialTask());
    }

    public static void showRewardVideo() {
        ac.runOnUiThread(new RewardVideoShowRunnable());
    }

    public static void showExitDialog() {
        ac.runOnUiThread(new ShowExitDialogRunnable());
    }

    public static void hideSplashImage() {
        ac.runOnUiThread(new HideSplashImageRunnable());
    }

    /**
     * Reports the first ad shown (type 1, a banner) and the first video started (type 2) once per
     * install; the stored flags keep later launches from reporting them again.
     */
    public static void AdShowEvent(int type) {
        // Preferences are named after the package, and apply writes them in the background. Any
        // type other than 1 or 2, or a flag that is already set, changes nothing.
        SharedPreferences preferences = ac.getSharedPreferences(ac.getPackageName(), MODE_PRIVATE);
        if (type == 1 && !MyApplication.isAdShowEvent) {
            MyApplication.isAdShowEvent = true;
            GameAnalytics.addDesignEvent("FirstAdShow");
            preferences.edit().putBoolean("AD_SHOW", true).apply();
        } else if (type == 2 && !MyApplication.isVideoAdShowEvent) {
            MyApplication.isVideoAdShowEvent = true;
            GameAnalytics.addDesignEvent("FirstVideoAdShow");
            preferences.edit().putBoolean("VIDEO_AD_SHOW", true).apply();
        }
    }

    public static void videoAddNumEvent() {
        GameAnalytics.addDesignEvent("VideoAdShow");
    }

    public static void adDisplayed(MaxAd ad) {
        // Only an exact id match picks Banner or Interstitial; any other id, the rewarded one
        // included, counts as RewardedVideo.
        GAAdType type = ad.getAdUnitId().equals(maxBannerId) ? GAAdType.Banner
                : ad.getAdUnitId().equals(maxInterId) ? GAAdType.Interstitial : GAAdType.RewardedVideo;
        GameAnalytics.addAdEvent(GAAdAction.Show, type, ad.getNetworkName(), ad.getAdUnitId());
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The network name goes into the event id, and the revenue is the event's value. An
        // AppLovin ad paying 0.001 gives "AdRevenue:AppLovin" with the value 0.001.
        GameAnalytics.addDesignEvent("AdRevenue:" + ad.getNetworkName(), ad.getRevenue());
    }

    /** Reports the play time in seconds: leaving the app (false) or the game's end (true). */
    public static void GameTimeAnalytics(boolean isEnd) {
        // The test sees whole seconds: a runTime of 5400 ms is reported as 5.0.
        GameAnalytics.addDesignEvent(isEnd ? "GameTime:End" : "GameTime:Leave", MyApplication.runTime / 1000);
    }
}
