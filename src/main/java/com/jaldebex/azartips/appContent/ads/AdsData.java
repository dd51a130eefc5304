/*
 * Holds the ad settings that JsonLocalReader.readAds copies out of guideData.adsController: a
 * network selector string, a network id, an AdMob app id, per-slot AdMob unit ids and single
 * AppLovin unit ids. JsonInitializer reads the network id from the static JsonLocalReader.adsData
 * to start IronSource. This class only stores and returns values, with no checks.
 */
package com.jaldebex.azartips.appContent.ads;

public class AdsData {
    /**
     * Copied verbatim from the networkAds key; nothing here interprets it.
     */
    private String networkAds ;
    /**
     * JsonInitializer passes this to IronSource.init as the app key for interstitial and banner
     * units.
     */
    private String networkId ;
    private String admobId ;
    /**
     * Each array has three slots, or one per admobAds entry when there are more. readAds fills
     * slot i from admobAds entry i, and any slot with no matching entry stays null.
     */
    private String[] admobBannerId = new String[3];
    /**
     * Sized and filled the same way as admobBannerId, so index i in all three arrays comes from
     * the same admobAds entry.
     */
    private String[] admobInterstitialId = new String[3];
    private String[] admobNativeID = new String[3];
    /**
     * Single ids from the appLovinAds object, unlike the per-slot AdMob arrays.
     */
    private String appLovinBannerId ;
    private String appLovinInterstitialID ;
    private String appLovinNativeID ;

    public String getNetworkAds() {
        return networkAds;
    }

    public void setNetworkAds(String networkAds) {
        this.networkAds = networkAds;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getAdmobId() {
        return admobId;
    }

    public void setAdmobId(String admobId) {
        this.admobId = admobId;
    }

    public String[] getAdmobBannerId() {
        return admobBannerId;
    }

    /**
     * Replaces the whole array, so its length is whatever readAds built, which can exceed three.
     */
    public void setAdmobBannerId(String[] admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public String[] getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public void setAdmobInterstitialId(String[] admobInterstitialId) {
        this.admobInterstitialId = admobInterstitialId;
    }

    public String[] getAdmobNativeID() {
        return admobNativeID;
    }

    public void setAdmobNativeID(String[] admobNativeID) {
        this.admobNativeID = admobNativeID;
    }

    public String getAppLovinBannerId() {
        return appLovinBannerId;
    }

    public void setAppLovinBannerId(String appLovinBannerId) {
        this.appLovinBannerId = appLovinBannerId;
    }

    public String getAppLovinInterstitialID() {
        return appLovinInterstitialID;
    }

    public void setAppLovinInterstitialID(String appLovinInterstitialID) {
        this.appLovinInterstitialID = appLovinInterstitialID;
    }

    public String getAppLovinNativeID() {
        return appLovinNativeID;
    }

    public void setAppLovinNativeID(String appLovinNativeID) {
        this.appLovinNativeID = appLovinNativeID;
    }
}
