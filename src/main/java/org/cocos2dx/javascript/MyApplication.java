package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds the app open ad manager and tracks AppActivity foreground time through activity lifecycle
 * callbacks. The static fields are shared across the whole process.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private Activity currentActivity;
    private AppOpenAdManager appOpenAdManager;
    public static long runTime; //今日游戏运行总计时
    public static boolean isPaused; //全局，游戏是否进入后台
    public static int sendEventNum;
    public static long lastCheckTime;
    public static boolean isVideoAdShowEvent;
    public static boolean isAdShowEvent;
    /**
     * Incremented on start and decremented on stop, so 0 means no activity of this app is started.
     */
    private int foregroundActivityCount=0;

    /**
     * True only when an ad is loaded and was loaded under 4 hours ago.
     */
    public boolean isAvailable() {
        return appOpenAdManager.isAdAvailable();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("dev123", "onCreate: MyApplication.java - dev");
        registerActivityLifecycleCallbacks(this);
        // Flags stored under the package name; both default to false on first launch.
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        isAdShowEvent = preferences.getBoolean("AD_SHOW", false);
        isVideoAdShowEvent = preferences.getBoolean("VIDEO_AD_SHOW", false);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdSdkInitListener(this));
        // Process-level observer, so onMoveToForeground fires when the whole app returns, not on
        // every activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // app打开广告前后台监测
        appOpenAdManager = new AppOpenAdManager();
        Log.i("dev", "onCreate: MyApplication.java - dev");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdOnForeground(currentActivity);
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * The listener runs at once when no ad is ready; otherwise it is handed to
     * FullScreenAdCallback.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    class AppOpenAdManager {
        AppOpenAd ad = null;
        boolean isLoading = false;
        boolean isShowing = false;
        /**
         * isShowing stops two ads from stacking. loadTime holds epoch millis and is compared with
         * new Date().
         */
        long loadTime = 0;//广告加载后记录时间，超过4个小时则需要重新加载广告

        public AppOpenAdManager() {
        }

        /** Request an ad. */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // Set before the request so repeated calls during the load return early.
            isLoading = true;
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenLoadCallback(this);
            AppOpenAd.load(
                    context, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }

        /** Check if ad was loaded less than n hours ago. */
        private boolean wasLoadedWithin(long time) {
            // While loadTime is still 0 the difference is the whole epoch time, so an ad that was
            // never loaded always counts as stale.
            long dateDifference = (new Date()).getTime() - loadTime;
            // For example, time 4 gives 4 * 3,600,000 = 14,400,000 ms.
            long hours = time * 1000L * 60L * 60L;
            return dateDifference < hours;
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            Log.i("jswrapper", "isAdAvailable: " + (ad != null));
            Log.i("jswrapper", "isAdAvailable: " + wasLoadedWithin(4L));
            return ad != null && wasLoadedWithin(4);
        }

        void showAdOnForeground(@NonNull final Activity activity) {
            showAdIfAvailable(activity, new NoOpShowAdCompleteListener(this));
        }

        /**
         * Order matters: the callback is set and isShowing raised before show().
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {
                Log.d("jswrapper", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("jswrapper", "The app open ad is not ready yet.");
                // The listener runs before loading starts, so callers never wait for an ad here.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            Log.d("jswrapper", "Will show ad.");
            // Set the full screen callback.
            ad.setFullScreenContentCallback(
                    new FullScreenAdCallback(this, onShowAdCompleteListener, activity));

            // Raised before show() so onActivityStarted skips the ad activity and calls made
            // meanwhile return early.
            isShowing = true;

            ad.show(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // An ad activity is started when an ad is showing, which could be
        // AdActivity class from Google Mobile Ads SDK or another activity
        // class defined in third party mediation SDK. This check ensures that currentActivity
        // will not be set to any activity that shows an ad.
        if(!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }

        // Counted even for ad activities, matching the unconditional decrement in
        // onActivityStopped.
        foregroundActivityCount++;
    }
    public void onActivityResumed(@NonNull Activity activity) {
        Log.i("jswrapper", "EventAnalytics onActivityResumed: ");
        if(activity.getLocalClassName().equals("org.cocos2dx.javascript.AppActivity")){
            //游戏从后台进入前台时设置上次检查时间
            lastCheckTime = System.currentTimeMillis();
            Log.i("jsw:LifecycleCallbacks", "onActivityResumed: lastCheckTime=" + lastCheckTime + "runTimeThisDay=" + runTime);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
        // Decrement first: the last activity to stop brings the count to 0.
        foregroundActivityCount--;
        //如果是游戏的activity离开，说明完全退出或回主屏幕了
        if(foregroundActivityCount == 0 && activity.getLocalClassName().equals("org.cocos2dx.javascript.AppActivity")){
            // Adds the time since the last resume. For example, resumed at 1,000 and stopped at
            // 61,000 adds 60,000 ms. Only this final-stop branch reports GameTimeAnalytics(false).
            runTime += System.currentTimeMillis() - lastCheckTime; //累计保存原有数据
            Log.i("jsw:LifecycleCallbacks", "onActivityStopped: runTimeThisDay=" + runTime);
            AppActivity.GameTimeAnalytics(false);
            isPaused = true;
        }
        else if(activity.getLocalClassName().equals("org.cocos2dx.javascript.AppActivity")) { //如果是game校友临时activity离开，说明可能有新开的activity在前台了，比如广告界面
            // Another activity, such as an ad, is still started, so time stops accruing but no
            // analytics event is sent.
            runTime += System.currentTimeMillis() - lastCheckTime; //累计保存原有数据
            Log.i("jsw:LifecycleCallbacks", "onActivityStopped: runTimeThisDay=" + runTime);
            isPaused = true;
        }
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if(activity.getLocalClassName().equals("org.cocos2dx.javascript.AppActivity")) {
            Log.i("jsw:LifecycleCallbacks", "onActivityDestroyed: " + runTime);
            // Android stops an activity before destroying it, so runTime already includes the last
            // stop.
            AppActivity.GameTimeAnalytics(true);
        }
    }


}
