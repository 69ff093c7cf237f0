package com.applovin.mediation;

/** Stand-in for the reward of an AppLovin MAX rewarded ad (an ad service, not rebuilt here). */
public class MaxReward {
}
