/*
 * Holds the link strings and OneSignal id read from guideData.appLinks, plus the list of promoted
 * apps that JsonLocalReader.readAppLinks builds as AppPub objects. The reader uses the no-argument
 * constructor and appends to the list that getApps returns, so that list is the live field and not
 * a copy.
 */
package com.jaldebex.azartips.appContent.appLink;

import com.jaldebex.azartips.appContent.appPub.AppPub;

import java.util.ArrayList;
import java.util.List;

public class AppLink {
    private String moreAppsLink ;
    private String rateUsLink ;
    private String privacyLink ;
    private String oneSignalId ;
    /**
     * Starts as an empty list so readAppLinks can add entries without setting it first. setApps or
     * the four-argument constructor replace it with whatever they receive.
     */
    List<AppPub> apps = new ArrayList<>();

    public AppLink() {
    }

    /**
     * Leaves oneSignalId null.
     */
    public AppLink(String moreAppsLink, String rateUsLink, String privacyLink, List<AppPub> apps) {
        this.moreAppsLink = moreAppsLink;
        this.rateUsLink = rateUsLink;
        this.privacyLink = privacyLink;
        this.apps = apps;
    }

    public String getMoreAppsLink() {
        return moreAppsLink;
    }

    public void setMoreAppsLink(String moreAppsLink) {
        this.moreAppsLink = moreAppsLink;
    }

    public String getRateUsLink() {
        return rateUsLink;
    }

    public void setRateUsLink(String rateUsLink) {
        this.rateUsLink = rateUsLink;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }

    public void setPrivacyLink(String privacyLink) {
        this.privacyLink = privacyLink;
    }

    public List<AppPub> getApps() {
        return apps;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public void setApps(List<AppPub> apps) {
        this.apps = apps;
    }
}
