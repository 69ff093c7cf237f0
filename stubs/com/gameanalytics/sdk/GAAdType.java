package com.gameanalytics.sdk;

/** Stand-in for GameAnalytics' ad types (an analytics service, not rebuilt here). */
public enum GAAdType {
    Banner, Interstitial, RewardedVideo
}
