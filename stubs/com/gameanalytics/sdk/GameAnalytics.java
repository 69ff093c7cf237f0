package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the GameAnalytics SDK (an analytics service, not rebuilt here): each event it is
 * given is logged under the tag "GameAnalytics" instead of being sent.
 */
public class GameAnalytics {
    public static void initialize(Activity activity, String gameKey, String secretKey) {
        Log.i("GameAnalytics", "initialize " + gameKey);
    }

    public static void addDesignEvent(String eventId) {
        Log.i("GameAnalytics", "design " + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        Log.i("GameAnalytics", "design " + eventId + " " + value);
    }

    public static void addAdEvent(GAAdAction action, GAAdType type, String sdkName, String placement) {
        Log.i("GameAnalytics", "ad " + action + " " + type + " " + sdkName + " " + placement);
    }
}
