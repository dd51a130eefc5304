// Stand-in for the AppLovin MAX SDK: plain, no network, only the members this app calls. A
// request with a non-empty ad unit id fills at once with a blank placeholder ad; one with an empty
// id fails. A shown interstitial reports itself hidden at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (AppLovinSdk.fills(adUnitId)) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
            });
        }
    }
}
