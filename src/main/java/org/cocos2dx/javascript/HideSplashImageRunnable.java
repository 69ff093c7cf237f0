/*
 * Hides the shared splash image with GONE, so it no longer takes up layout space, and skips the
 * call when the image is null.
 */
package org.cocos2dx.javascript;

import android.view.View;

class HideSplashImageRunnable implements Runnable{
    @Override
    public void run() {
        if (AppActivity.splashImage != null) {
            AppActivity.splashImage.setVisibility(View.GONE);
        }
    }
}
