/*
 * Hides the shared banner view, stops its auto-refresh and clears the isShowBanner flag.
 */
package org.cocos2dx.javascript;

import android.view.View;

class HideBannerTask implements Runnable {
    @Override
    public void run() {
        AppActivity.bannerView.setVisibility(View.GONE);
        AppActivity.bannerView.stopAutoRefresh();
        AppActivity.isShowBanner = false;
    }
}
