// Stand-in for the AppLovin MAX SDK: plain, no network, only the members this app calls. A
// request with a non-empty ad unit id fills at once with a blank placeholder ad; one with an empty
// id fails. A shown interstitial reports itself hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        if (AppLovinSdk.fills(adUnitId)) {
            AppLovinSdk.addPlaceholder(this, 50);
        }
    }
}
