// Stand-in for Google Mobile Ads' MobileAds: the ads SDK is not served and an ad service is not
// rebuilt. Initialising does nothing; the rewarded video ads it hands out never load.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
