/*
 * Drives the IronSource SDK's static banner and interstitial calls for one activity, and forwards
 * that activity's pause and resume to it. showBanner keeps the banner it creates so destroy can
 * release it; destroy before any showBanner does nothing. Interstitial state lives in the SDK, not
 * in this object, so showInter asks IronSource for readiness each time it runs.
 */
package com.jaldebex.azartips.ads.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.jaldebex.azartips.ads.AdsAbstract;

/**
 * The app's own network, IronSource, which JsonInitializer starts with the config's networkId.
 */
public class IronsourceAds extends AdsAbstract {
    private final Activity mActivity;
    /**
     * Holds only the latest banner from showBanner, so destroy releases that one alone.
     */
    private IronSourceBannerLayout banner;

    public IronsourceAds(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void showBanner(FrameLayout bannerContainer) {
        banner = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
        bannerContainer.addView(banner);
        IronSource.loadBanner(banner);
    }

    @Override
    public void loadInter() {
        IronSource.loadInterstitial();
    }

    @Override
    public void showInter(AdFinished adFinished) {
        if (IronSource.isInterstitialReady()) {
            // The SDK holds one interstitial listener, so this replaces any earlier one and ties
            // closing to this adFinished.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdClosed() {
                    adFinished.onAdFinished();
                }
            });
            IronSource.showInterstitial();
        } else {
            adFinished.onAdFinished();
        }
    }

    @Override
    public void destroy() {
        if (banner != null) {
            IronSource.destroyBanner(banner);
        }
    }

    @Override
    public void onResume() {
        IronSource.onResume(mActivity);
    }

    @Override
    public void onPause() {
        IronSource.onPause(mActivity);
    }
}
