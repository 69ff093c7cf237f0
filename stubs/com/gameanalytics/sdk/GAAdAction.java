package com.gameanalytics.sdk;

/** Stand-in for GameAnalytics' ad actions (an analytics service, not rebuilt here). */
public enum GAAdAction {
    Show, FailedShow, RewardReceived
}
