// Stand-in for the IronSource ad SDK: plain, no network, only the members this app calls.
// With the app key that init was given, a request fills at once with a blank placeholder ad;
// without one it fails. A shown interstitial reports itself closed at once.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    private final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
