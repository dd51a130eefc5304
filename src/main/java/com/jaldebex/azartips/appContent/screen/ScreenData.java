/*
 * Describes one screen from the guideData.screens array: its type, two texts, an image URL with
 * its downloaded Drawable, and two groups of ad flags plus three ad strings. readScreens sets
 * every field from JSON, except imageDrawable, which arrives later through a TaskImage callback.
 * The flags are Boolean wrappers, so on an object built with the no-argument constructor and never
 * filled, their getters return null, and unboxing that null in a condition throws
 * NullPointerException.
 */
package com.jaldebex.azartips.appContent.screen;

import android.graphics.drawable.Drawable;

public class ScreenData {
    private String type ;
    private String bigText;
    private String smallText;
    /**
     * Image URL. When it is null or empty, readScreens starts no download and imageDrawable stays
     * null.
     */
    private String image;
    /**
     * Set from a background task after the object is already in screensData, so it can still be
     * null when first read.
     */
    private Drawable imageDrawable;
    /**
     * Read from the isNative, isBanner and isInterstitial keys, next to the adNative, adBanner and
     * adInterstitial strings. This class does not tie a flag to its string.
     */
    private Boolean isNative ;
    private Boolean isBanner ;
    private Boolean isInterstitial ;
    private String  adNative ;
    private String  adBanner ;
    private String  adInterstitial ;
    /**
     * A second group of flags, read from the appNative, appBanner and appInterstitial keys. The
     * eleven-argument constructor does not set them, so they stay null there.
     */
    private Boolean appNative;
    private Boolean appBanner;
    private Boolean appInterstitial;

    public ScreenData() {
    }

    /**
     * Parameter order differs from field order: imageDrawable is last, and the app flags are not
     * taken.
     */
    public ScreenData(String type, String bigText, String smallText, String image, Boolean isNative, Boolean isBanner, Boolean isInterstitial, String adNative, String adBanner, String adInterstitial, Drawable imageDrawable) {
        this.type = type;
        this.bigText = bigText;
        this.smallText = smallText;
        this.image = image;
        this.isNative = isNative;
        this.isBanner = isBanner;
        this.isInterstitial = isInterstitial;
        this.adNative = adNative;
        this.adBanner = adBanner;
        this.adInterstitial = adInterstitial;
        this.imageDrawable = imageDrawable;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBigText() {
        return bigText;
    }

    public void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public String getSmallText() {
        return smallText;
    }

    public void setSmallText(String smallText) {
        this.smallText = smallText;
    }

    public Boolean getIsNative() {
        return isNative;
    }

    public void setIsNative(Boolean isNative) {
        this.isNative = isNative;
    }

    public Boolean getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(Boolean isBanner) {
        this.isBanner = isBanner;
    }

    public Boolean getIsInterstitial() {
        return isInterstitial;
    }

    public void setIsInterstitial(Boolean isInterstitial) {
        this.isInterstitial = isInterstitial;
    }

    public String getAdNative() {
        return adNative;
    }

    public void setAdNative(String adNative) {
        this.adNative = adNative;
    }

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getAdInterstitial() {
        return adInterstitial;
    }

    public void setAdInterstitial(String adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public Boolean getAppNative() {
        return appNative;
    }

    public void setAppNative(Boolean appNative) {
        this.appNative = appNative;
    }

    public Boolean getAppBanner() {
        return appBanner;
    }

    public void setAppBanner(Boolean appBanner) {
        this.appBanner = appBanner;
    }

    public Boolean getAppInterstitial() {
        return appInterstitial;
    }

    public void setAppInterstitial(Boolean appInterstitial) {
        this.appInterstitial = appInterstitial;
    }
}
