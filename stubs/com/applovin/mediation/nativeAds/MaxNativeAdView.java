// Stand-in for the AppLovin MAX SDK: plain, no network, only the members this app calls. A
// request with a non-empty ad unit id fills at once with a blank placeholder ad; one with an empty
// id fails. A shown interstitial reports itself hidden at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdView extends FrameLayout {

    MaxNativeAdView(Context context) {
        super(context);
        AppLovinSdk.addPlaceholder(this, 120);
    }
}
