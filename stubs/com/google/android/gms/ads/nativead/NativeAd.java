// Stand-in for the Google Mobile Ads (AdMob) SDK: plain, no network, only the members this app
// calls. A request with a non-empty ad unit id fills at once with a blank placeholder ad; one with
// an empty id fails. A shown interstitial reports itself closed at once.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
