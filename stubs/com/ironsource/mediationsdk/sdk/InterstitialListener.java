// Stand-in for the IronSource ad SDK: plain, no network, only the members this app calls.
// With the app key that init was given, a request fills at once with a blank placeholder ad;
// without one it fails. A shown interstitial reports itself closed at once.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
    void onInterstitialAdClosed();
}
