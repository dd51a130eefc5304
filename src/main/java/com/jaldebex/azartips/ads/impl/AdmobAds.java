/*
 * Shows AdMob banners, interstitials and native ads. Each ad-unit id comes from an array in
 * JsonLocalReader.adsData, picked at index ind - 1. setInd must run before any load or show,
 * because the default ind of 0 gives index -1 and an ArrayIndexOutOfBoundsException. loadInter
 * stores the interstitial once it loads, and showInter later shows it and reports through
 * AdFinished on dismissal. loadNative hands a loaded native ad to a TemplateView.
 */
package com.jaldebex.azartips.ads.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jaldebex.azartips.ads.AdsAbstract;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;

/**
 * AdMob with the ids of the config's admobAds entry that setInd picks (1 is the first entry).
 */
public class AdmobAds extends AdsAbstract {
    private final Activity mActivity;
    /**
     * 1-based position in the config's admobAds list; setInd(3) reads index 2 of every id array.
     */
    private int ind;
    /**
     * Null until a load succeeds; a failed load sets nothing, so it keeps whatever it held before.
     */
    private InterstitialAd interstitialAd;

    public AdmobAds(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setInd(int ind) {
        this.ind = ind;
    }

    @Override
    public void showBanner(FrameLayout bannerContainer) {
        AdView adView = new AdView(mActivity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(JsonLocalReader.adsData.getAdmobBannerId()[ind - 1]);
        bannerContainer.addView(adView);
        // Each call adds another AdView, so calling it twice on one container leaves two banners
        // there.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void loadInter() {
        InterstitialAd.load(mActivity, JsonLocalReader.adsData.getAdmobInterstitialId()[ind - 1],
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Runs on success only; the ad is kept here for the next showInter.
                        interstitialAd = ad;
                    }
                });
    }

    @Override
    public void showInter(AdFinished adFinished) {
        if (interstitialAd != null) {
            // The callback is set before show so that dismissing the ad is what lets the screen go
            // on.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    adFinished.onAdFinished();
                }
            });
            interstitialAd.show(mActivity);
        } else {
            // Nothing has loaded yet, so the caller proceeds at once instead of waiting for an ad.
            adFinished.onAdFinished();
        }
    }

    /**
     * The template changes only if an ad loads; on failure it is left as it was.
     */
    public void loadNative(TemplateView nativeTemplate) {
        new AdLoader.Builder(mActivity, JsonLocalReader.adsData.getAdmobNativeID()[ind - 1])
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeTemplate.setNativeAd(nativeAd);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
