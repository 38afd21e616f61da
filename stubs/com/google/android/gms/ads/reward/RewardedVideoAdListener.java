// Stand-in for Google Mobile Ads' RewardedVideoAdListener, the type of the listener that the app
// reads from RewardedVideoAd: the ads SDK is not served and an ad service is not rebuilt. No video
// ever loads, so no callback is ever made and none is declared.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
}
