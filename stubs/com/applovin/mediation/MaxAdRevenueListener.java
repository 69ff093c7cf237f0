package com.applovin.mediation;

/** Stand-in for the AppLovin MAX revenue listener (an ad service, not rebuilt here). */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
