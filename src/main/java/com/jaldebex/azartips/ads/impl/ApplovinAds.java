/*
 * Shows AppLovin MAX banner, interstitial and native ads using the single ids in
 * JsonLocalReader.adsData. loadInter makes a fresh MaxInterstitialAd and starts its load.
 * showInter shows it only when isReady and calls adFinished once it is hidden. Otherwise,
 * including when loadInter never ran, it calls adFinished at once. loadNative puts the loaded
 * native view into a container, replacing what that container held.
 */
package com.jaldebex.azartips.ads.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jaldebex.azartips.ads.AdsAbstract;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;

/**
 * AppLovin MAX with the config's appLovinAds ids.
 */
public class ApplovinAds extends AdsAbstract {
    private final Activity mActivity;
    /**
     * Replaced by each loadInter call; null before the first one.
     */
    private MaxInterstitialAd interstitialAd;

    public ApplovinAds(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void showBanner(FrameLayout bannerContainer) {
        MaxAdView adView = new MaxAdView(JsonLocalReader.adsData.getAppLovinBannerId(), mActivity);
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void loadInter() {
        interstitialAd = new MaxInterstitialAd(JsonLocalReader.adsData.getAppLovinInterstitialID(), mActivity);
        interstitialAd.loadAd();
    }

    @Override
    public void showInter(AdFinished adFinished) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            // setListener replaces any earlier listener, so only this call's adFinished hears
            // onAdHidden.
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdHidden(MaxAd ad) {
                    adFinished.onAdFinished();
                }
            });
            interstitialAd.showAd();
        } else {
            adFinished.onAdFinished();
        }
    }

    public void loadNative(FrameLayout nativeContainer) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(JsonLocalReader.adsData.getAppLovinNativeID(), mActivity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Cleared first so a later load swaps the ad in rather than stacking a second
                // view.
                nativeContainer.removeAllViews();
                nativeContainer.addView(nativeAdView);
            }
        });
        loader.loadAd();
    }
}
