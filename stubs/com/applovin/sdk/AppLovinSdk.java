// Stand-in for the AppLovin MAX SDK: plain, no network, only the members this app calls. A
// request with a non-empty ad unit id fills at once with a blank placeholder ad; one with an empty
// id fails. A shown interstitial reports itself hidden at once.
package com.applovin.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    /** Whether a request for this ad unit fills. */
    public static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    /** The placeholder ad: a solid orange view of the given height in dp. */
    public static void addPlaceholder(FrameLayout container, int heightDp) {
        View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.rgb(251, 140, 0));
        container.addView(ad, FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (heightDp * container.getResources().getDisplayMetrics().density));
    }
}
