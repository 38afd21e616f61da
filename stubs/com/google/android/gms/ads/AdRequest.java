// Stand-in for Google Mobile Ads' AdRequest: the ads SDK is not served and an ad service is not
// rebuilt. A request carries nothing; no ad is ever loaded with it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
