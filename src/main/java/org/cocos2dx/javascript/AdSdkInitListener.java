/*
 * Receives the Google Mobile Ads initialization-complete callback. The handler is empty, so
 * nothing happens when initialization finishes, and the stored application reference is only kept.
 */
package org.cocos2dx.javascript;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdSdkInitListener implements OnInitializationCompleteListener {
    final MyApplication application;

    AdSdkInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
    }
}
