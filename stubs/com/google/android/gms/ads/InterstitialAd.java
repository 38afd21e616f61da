// Stand-in for Google Mobile Ads' InterstitialAd: the ads SDK is not served and an ad service is
// not rebuilt. No ad ever loads, so isLoaded() stays false and the callers' "not loaded" branches run.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }
}
