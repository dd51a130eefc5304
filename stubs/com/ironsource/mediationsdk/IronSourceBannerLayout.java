// Stand-in for the IronSource ad SDK: plain, no network, only the members this app calls.
// With the app key that init was given, a request fills at once with a blank placeholder ad;
// without one it fails. A shown interstitial reports itself closed at once.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    /** Shows the placeholder ad: a solid blue bar of the banner's height. */
    void fill() {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.rgb(30, 136, 229));
        addView(ad, LayoutParams.MATCH_PARENT,
                (int) (size.getHeight() * getResources().getDisplayMetrics().density));
    }
}
