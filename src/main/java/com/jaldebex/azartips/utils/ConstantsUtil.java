/*
 * Gathers the location of the remote JSON configuration, the exact key strings used to read its
 * fields, and a connectivity check. All members are static, so callers use the class without
 * creating an instance. The key constants only name fields; the code that reads them is not in
 * this class. isNetworkAvailable lets callers check for a connected network before fetching
 * JSON_LINK.
 */
package com.jaldebex.azartips.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConstantsUtil {

    /**
     * Drive's uc endpoint with export=download serves the raw file rather than a preview page,
     * which is what a JSON parser needs. The system property jsonLink, where set, takes its place.
     */
    public static final String JSON_LINK = System.getProperty("jsonLink",
            "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID");

    /**
     * Top-level keys, read from the root object of the fetched JSON. Lookups match exactly and are
     * case-sensitive, so each value must be spelled exactly as in the JSON.
     */
    public static final String JSON_ONESIGNAL_ID = "oneSignalId";
    public static final String JSON_PRIVACY_LINK = "privacyLink";
    public static final String JSON_RATE_US_LINK = "rateUsLink";
    public static final String JSON_MORE_APPS_LINK = "moreAppsLink";
    public static final String JSON_SCREENS = "screens";

    /**
     * Keys read inside each entry of the JSON_SCREENS collection.
     */
    public static final String JSON_BACKGROUND_COLOR = "backgroundColor";
    public static final String JSON_BIG_TEXT_COLOR = "bigTextColor";
    public static final String JSON_SMALL_TEXT_COLOR = "smallTextColor";
    public static final String JSON_LOADER_COLOR = "loaderColor";
    public static final String JSON_FEATURES = "features";
    public static final String JSON_BIG_TEXT = "bigText";
    public static final String JSON_SMALL_TEXT = "smallText";
    public static final String JSON_TYPE = "type";
    public static final String JSON_IMAGE = "image";
    public static final String JSON_ADS= "adsController";
    public static final String JSON_APP_LINKS= "appLinks";

    /**
     * Keys for the on/off flags and the per-format ad settings under JSON_ADS.
     */
    public static final String JSON_IS_INTERSTITIAL = "isInterstitial";
    public static final String JSON_IS_BANNER = "isBanner";
    public static final String JSON_IS_NATIVE = "isNative";
    public static final String JSON_APP_BANNER= "appBanner";
    public static final String JSON_AD_BANNER= "adBanner";
    public static final String JSON_APP_NATIVE= "appNative";
    public static final String JSON_AD_NATIVE= "adNative";
    public static final String JSON_APP_INTERSTITIAL= "appInterstitial";
    public static final String JSON_AD_INTERSTITIAL= "adInterstitial";

    /**
     * Keys for the app-wide appearance and guide text blocks.
     */
    public static final String JSON_APP_COLORS= "appColors";
    public static final String JSON_BACKGROUND_IMAGE= "backgroundImage";
    public static final String JSON_BUTTON_COLOR= "buttonColor";
    public static final String JSON_BUTTON_TEXT_COLOR= "buttonTextColor";
    public static final String JSON_TEXT_GUIDE= "textGuide";
    public static final String JSON_GUIDE_DATA= "guideData";

    /**
     * Keys that hold the ad network list and the entries listed under pubApp.
     */
    public static final String JSON_NETWORK_ADS = "networkAds";
    public static final String JSON_PUB_APP = "pubApp";

    public static final String JSON_PUB_APP_DESCRIPTION = "appDescription";
    public static final String JSON_PUB_APP_ICON = "appIcon";
    public static final String JSON_PUB_APP_LINK = "pubAppLink";
    public static final String JSON_PUB_SCREEN_NAME= "screenName";
    public static final String JSON_PUB_APP_NAME = "appName";

    /**
     * Keys that hold the settings blocks for the AdMob and AppLovin networks.
     */
    public static final String JSON_ADMOB_ADS = "admobAds";
    public static final String JSON_APPLOVIN_ADS = "appLovinAds";

    public static final String JSON_NETWORK_ID = "networkId";
    public static final String JSON_HIGHLIGHTS = "highlights";
    public static final String JSON_HOW_TO_USE = "howToUse";
    public static final String JSON_FINAL_ADVICE = "finalAdvice";
    public static final String JSON_GOOD_PRACTICE = "goodPractice";

    /**
     * Per-format unit keys inside the AdMob block; the AppLovin block that follows uses the same
     * banner, interstitial and native layout.
     */
    public static final String JSON_ADMOB_ID= "admobId";
    public static final String JSON_BANNER_ADMOB= "bannerAdmob";
    public static final String JSON_INTERSTITIAL_ADMOB= "interstitialAdmob";
    public static final String JSON_NATIVE_ADMOB= "nativeAdmob";

    public static final String JSON_BANNER_APPLOVIN= "bannerAppLovin";
    public static final String JSON_INTERSTITIAL_APPLOVIN= "interstitialAppLovin";
    public static final String JSON_NATIVE_APPLOVIN= "nativeAppLovin";


    /**
     * Needs the ACCESS_NETWORK_STATE permission to query ConnectivityManager.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode. The null check turns that into false instead of a NullPointerException.
        // isConnected is false while a network is still connecting, so only an established
        // connection yields true.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
