// Stand-in for the Google Mobile Ads (AdMob) SDK: plain, no network, only the members this app
// calls. A request with a non-empty ad unit id fills at once with a blank placeholder ad; one with
// an empty id fails. A shown interstitial reports itself closed at once.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
