/*
 * Shows the banner ad. If a view already exists, it makes that view visible and resumes auto
 * refresh. On first use it builds a MAX banner view, wires its revenue and event listeners, pins
 * it to the bottom of the game layout and loads an ad. The view is kept in AppActivity.bannerView,
 * so later calls take the reuse path.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxAdView;

class ShowBannerRunnable implements Runnable {
    @Override
    public void run() {
        if (AppActivity.bannerView != null) {
            AppActivity.bannerView.setVisibility(View.VISIBLE);
            AppActivity.bannerView.startAutoRefresh();
        } else {
            AppActivity.bannerView = new MaxAdView(AppActivity.maxBannerId, AppActivity.ac);
            // The cast requires AppActivity to implement MaxAdRevenueListener, or it throws
            // ClassCastException.
            AppActivity.bannerView.setRevenueListener((MaxAdRevenueListener) AppActivity.ac);
            AppActivity.bannerView.setListener(new BannerAdListener(this));

            //将bannerView的高度设置成普通手机banner广告高度
            // Fixed height from resources, full width, pinned to the bottom center of
            // MFrameLayout.
            int height_dimen = AppActivity.ac.getResources().getDimensionPixelSize(R.dimen.banner_height);

            if (AppActivity.bannerView != null) {
                FrameLayout.LayoutParams bannerViewLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height_dimen);

                bannerViewLayout.gravity = Gravity.BOTTOM | Gravity.CENTER;

                AppActivity.MFrameLayout.addView(AppActivity.bannerView, bannerViewLayout);
            }

            AppActivity.bannerView.loadAd();
        }
    }
}
