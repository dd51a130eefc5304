// Stand-in for the Google Mobile Ads (AdMob) SDK: plain, no network, only the members this app
// calls. A request with a non-empty ad unit id fills at once with a blank placeholder ad; one with
// an empty id fails. A shown interstitial reports itself closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Fills with the placeholder ad: a solid green bar of the banner's height. */
    public void loadAd(AdRequest request) {
        if (AdRequest.fills(adUnitId)) {
            View ad = new View(getContext());
            ad.setBackgroundColor(Color.rgb(67, 160, 71));
            addView(ad, LayoutParams.MATCH_PARENT,
                    (int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
        }
    }
}
