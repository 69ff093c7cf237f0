package com.google.android.gms.ads;

/** Stand-in for a Google Mobile Ads load error (an ad service, not rebuilt here). */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
