/*
 * Handles events from the MAX banner view. It logs display and load failures and reports failed
 * shows to GameAnalytics. It also keeps AppActivity.isShowBanner matched to whether the banner is
 * displayed or hidden, and forwards each display to AppActivity for its own tracking.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;

class BannerAdListener implements MaxAdViewAdListener {

    final ShowBannerRunnable bannerRunnable;

    BannerAdListener(ShowBannerRunnable bannerRunnable) {
        this.bannerRunnable = bannerRunnable;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i(AppActivity.TAG, "bannerView onAdDisplayFailed: " + error.getCode() + error.getMessage());
        // The failure is tagged with the ad's network name and unit id, so analytics can tell
        // which mediated network failed to show.
        GameAnalytics.addAdEvent(GAAdAction.FailedShow, GAAdType.Banner, ad.getNetworkName(), ad.getAdUnitId());
    }

    public void onAdDisplayed(MaxAd ad) {
        Log.i(AppActivity.TAG, "bannerView onAdDisplayed: " + ad.toString());
        // The flag is set before the tracking calls, and onAdHidden clears it again.
        AppActivity.isShowBanner = true;
        AppActivity.AdShowEvent(1);
        AppActivity.adDisplayed(ad);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AppActivity.isShowBanner = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i(AppActivity.TAG, "bannerView onAdLoadFailed: " + error.getCode() + error.getMessage());
        // The waterfall lists the mediated networks that were tried for this request.
        Log.i(AppActivity.TAG, "banner onAdLoadFailed: " + error.getWaterfall());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

}
