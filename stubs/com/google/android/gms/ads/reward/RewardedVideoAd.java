// Stand-in for Google Mobile Ads' RewardedVideoAd: the ads SDK is not served and an ad service is
// not rebuilt. No video ever loads, so isLoaded() stays false and show() shows nothing.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** No listener is ever set: nothing loads that could call one. */
    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return null;
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
