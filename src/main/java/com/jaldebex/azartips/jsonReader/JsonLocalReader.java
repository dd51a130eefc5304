/*
 * Turns the JSON held in the static jsonData into model objects, stored in static fields that
 * other code reads directly. setJsonData must run first. readAll then calls five readers, and each
 * one creates a fresh object before filling it from one section under guideData. A missing key or
 * a wrong type stops only that section and leaves its object partly filled; the other readers
 * still run. Image URLs in colors, app entries and screens start TaskImage downloads, and their
 * callbacks set Drawables on objects that are already stored.
 */
package com.jaldebex.azartips.jsonReader;

import com.jaldebex.azartips.appContent.ads.AdsData;
import com.jaldebex.azartips.appContent.appColor.AppColor;
import com.jaldebex.azartips.appContent.appLink.AppLink;
import com.jaldebex.azartips.appContent.appPub.AppPub;
import com.jaldebex.azartips.appContent.screen.ScreenData;
import com.jaldebex.azartips.appContent.text.TextGuide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLocalReader {
    public static JSONObject jsonData;
    public static AppColor appColor;
    public static AppLink appLink;
    public static AdsData adsData;
    public static TextGuide textGuide;
    public static List<ScreenData> screensData;

    /**
     * Does nothing when jsonData is null, so the static fields keep their previous values,
     * possibly null.
     */
    public void readAll() {
        if (jsonData != null) {
            readAppColor();
            readScreens();
            readAds();
            readTextGuide();
            readAppLinks();
        }
    }

    private void readAds() {
        // Created before parsing, so adsData is non-null even after a JSONException.
        // JsonInitializer tests exactly that before starting the SDKs.
        adsData = new AdsData();
        try {
            JSONObject data = jsonData.getJSONObject("guideData").getJSONObject("adsController");
            adsData.setNetworkAds(data.getString("networkAds"));
            adsData.setNetworkId(data.getString("networkId"));
            adsData.setAdmobId(data.getString("admobId"));
            JSONObject appLovinData = data.getJSONObject("appLovinAds");
            adsData.setAppLovinBannerId(appLovinData.getString("bannerAppLovin"));
            adsData.setAppLovinInterstitialID(appLovinData.getString("interstitialAppLovin"));
            adsData.setAppLovinNativeID(appLovinData.getString("nativeAppLovin"));
            JSONArray myList = data.getJSONArray("admobAds");
            // Example: two admobAds entries give arrays of length 3 with slot 2 null, and five
            // entries give length 5.
            String[] admobBannerArray = new String[Math.max(3, myList.length())];
            String[] admobInterstitialArray = new String[admobBannerArray.length];
            String[] admobNativeArray = new String[admobBannerArray.length];
            // Entry i fills slot i of the arrays, three slots or one per entry, in list order. An
            // empty list leaves all slots null.
            for(int i = 0; i < myList.length(); i++) {
                JSONObject objectData = myList.getJSONObject(i);
                // If an entry lacks one of these keys, the exception skips the three setters
                // below, so adsData keeps its default three-slot arrays of nulls.
                admobBannerArray[i] = objectData.getString("bannerAdmob");
                admobInterstitialArray[i] = objectData.getString("interstitialAdmob");
                admobNativeArray[i] = objectData.getString("nativeAdmob");
            }
            adsData.setAdmobBannerId(admobBannerArray);
            adsData.setAdmobInterstitialId(admobInterstitialArray);
            adsData.setAdmobNativeID(admobNativeArray);

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void readAppColor() {
        appColor = new AppColor();
        try {
            JSONObject data = jsonData.getJSONObject("guideData").getJSONObject("appColors");
            appColor.setButtonColor(data.getString("buttonColor"));
            appColor.setButtonTextColor(data.getString("buttonTextColor"));
            appColor.setLoaderColor(data.getString("loaderColor"));
            appColor.setBigTextColor(data.getString("bigTextColor"));
            appColor.setSmallTextColor(data.getString("smallTextColor"));
            appColor.setBackgroundColor(data.getString("backgroundColor"));
            appColor.setBackgroundImage(data.getString("backgroundImage"));
            // The callback writes through the static field at completion time. If readAppColor
            // runs again before the download ends, the Drawable lands on the newer AppColor.
            if (appColor.getBackgroundImage() != null && !appColor.getBackgroundImage().isEmpty()) {
                new TaskImage(appColor.getBackgroundImage(), "backgroundImage") {
                    @Override
                    protected void onDataFinished() {
                        JsonLocalReader.appColor.setBackgroundDrawable(getDrawable());
                    }
                }.execute();
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void readTextGuide() {
        // A fresh object on each call; a missing key leaves the fields after it null.
        textGuide = new TextGuide();
        try {
            JSONObject data = jsonData.getJSONObject("guideData").getJSONObject("textGuide");
            textGuide.setFeatures(data.getString("features"));
            textGuide.setFinalAdvice(data.getString("finalAdvice"));
            textGuide.setHighlights(data.getString("highlights"));
            textGuide.setGoodPractice(data.getString("goodPractice"));
            textGuide.setHowToUse(data.getString("howToUse"));
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void readAppLinks() {
        // A fresh AppLink on each call, so apps never pile up across repeated readAll calls.
        appLink = new AppLink();
        try {
            JSONObject data = jsonData.getJSONObject("guideData").getJSONObject("appLinks");
            appLink.setOneSignalId(data.getString("oneSignalId"));
            appLink.setMoreAppsLink(data.getString("moreAppsLink"));
            appLink.setRateUsLink(data.getString("rateUsLink"));
            appLink.setPrivacyLink(data.getString("privacyLink"));
            JSONArray myList = data.getJSONArray("pubApp");
            for(int i = 0; i < myList.length(); i++) {
                JSONObject objectData = myList.getJSONObject(i);
                AppPub app = new AppPub();
                app.setScreenName(objectData.getString("screenName"));
                app.setAppName(objectData.getString("appName"));
                app.setAppDescription(objectData.getString("appDescription"));
                app.setAppLink(objectData.getString("pubAppLink"));
                String iconUrl = objectData.getString("appIcon");
                // The callback captures this app object, so each icon lands on its own entry
                // whatever order the downloads finish in.
                if (iconUrl != null && !iconUrl.isEmpty()){
                    new TaskImage(iconUrl, "icon" + i) {
                        @Override
                        protected void onDataFinished() {
                            app.setAppIcon(getDrawable());
                        }
                    }.execute();
                }
                // Added before its icon arrives. List order follows pubApp order, and a failing
                // entry stops the loop, so only the earlier apps are kept.
                appLink.getApps().add(app);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private void readScreens() {
        // A new list on each call. A bad entry ends parsing and leaves only the screens before it.
        screensData = new ArrayList<>();
        try {
            JSONArray myList = jsonData.getJSONObject("guideData").getJSONArray("screens");
            for(int i = 0; i < myList.length(); i++) {
                JSONObject objectData = myList.getJSONObject(i);
                ScreenData screenData = new ScreenData();
                screenData.setType(objectData.getString("type"));
                screenData.setBigText(objectData.getString("bigText"));
                screenData.setSmallText(objectData.getString("smallText"));
                screenData.setImage(objectData.getString("image"));
                screenData.setIsNative(objectData.getBoolean("isNative"));
                screenData.setIsBanner(objectData.getBoolean("isBanner"));
                screenData.setIsInterstitial(objectData.getBoolean("isInterstitial"));
                screenData.setAdNative(objectData.getString("adNative"));
                screenData.setAdBanner(objectData.getString("adBanner"));
                screenData.setAdInterstitial(objectData.getString("adInterstitial"));
                screenData.setAppNative(objectData.getBoolean("appNative"));
                screenData.setAppBanner(objectData.getBoolean("appBanner"));
                screenData.setAppInterstitial(objectData.getBoolean("appInterstitial"));
                // Same rule as the icons: the callback targets this screenData, and an empty URL
                // means no download.
                if (screenData.getImage() != null && !screenData.getImage().isEmpty()){
                    new TaskImage(screenData.getImage(), "image" + i) {
                        @Override
                        protected void onDataFinished() {
                            screenData.setImageDrawable(getDrawable());
                        }
                    }.execute();
                }
                screensData.add(screenData);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static JSONObject getJsonData() {
        return jsonData;
    }

    /**
     * Must be given the parsed document before readAll; otherwise readAll does nothing.
     */
    public static void setJsonData(JSONObject jsonData) {
        JsonLocalReader.jsonData = jsonData;
    }
}
