/*
 * One promoted-app entry from the pubApp array: a screen name, a name, a description, a link and
 * an icon Drawable. readAppLinks sets the strings at once but sets the icon later from a TaskImage
 * callback, so getAppIcon returns null until that download finishes, or always if the entry had an
 * empty icon URL.
 */
package com.jaldebex.azartips.appContent.appPub;

import android.graphics.drawable.Drawable;

public class AppPub {
    private String screenName ;
    private String appName ;
    private String appDescription ;
    /**
     * Set from a background callback, so code that reads it must handle null.
     */
    private Drawable appIcon ;
    /**
     * Filled from the pubAppLink key.
     */
    private String appLink ;

    public AppPub() {
    }

    public AppPub(String screenName, String appName, String appDescription, Drawable appIcon, String appLink) {
        this.screenName = screenName;
        this.appName = appName;
        this.appDescription = appDescription;
        this.appIcon = appIcon;
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }
}
