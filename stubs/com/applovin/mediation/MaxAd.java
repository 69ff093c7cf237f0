package com.applovin.mediation;

/** Stand-in for an AppLovin MAX ad (an ad service, not rebuilt here). */
public class MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final double revenue;

    /**
     * AppLovin's MaxAd is an interface; this stub adds a public constructor.
     */
    public MaxAd(String adUnitId, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", network=" + networkName + ", revenue=" + revenue + "}";
    }
}
