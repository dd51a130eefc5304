// Stand-in for the AppLovin MAX SDK: plain, no network, only the members this app calls. A
// request with a non-empty ad unit id fills at once with a blank placeholder ad; one with an empty
// id fails. A shown interstitial reports itself hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = AppLovinSdk.fills(adUnitId);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        listener.onAdHidden(new MaxAd() {
        });
    }
}
