/*
 * Reacts to the AppLovin SDK finishing initialization by starting interstitial and rewarded video
 * ad setup on AppActivity.
 */
package org.cocos2dx.javascript;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    final AppActivity activity;

    AppLovinInitListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration){
        // Ad setup is triggered here, so it starts only after the SDK reports that initialization
        // is done.
        AppActivity.InitIntVideoAds();//初始化插屏广告
        AppActivity.InitRewardVideo();//初始化激励视频广告
    }
}
