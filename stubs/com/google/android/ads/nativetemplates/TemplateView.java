// Stand-in for Google's native ad template view (com.google.android.ads.nativetemplates): a
// FrameLayout that shows the native ad given to it as a solid light green placeholder.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.rgb(129, 199, 132));
        removeAllViews();
        addView(ad, LayoutParams.MATCH_PARENT,
                (int) (120 * getResources().getDisplayMetrics().density));
    }
}
