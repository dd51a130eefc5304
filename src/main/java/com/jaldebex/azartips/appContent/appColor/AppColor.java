/*
 * Holds the app's colour strings and background image link as plain properties, plus the Drawable
 * later downloaded from that link. The setters run while the config is read, but the Drawable
 * arrives afterwards, so callers of getBackgroundDrawable must handle null.
 */
package com.jaldebex.azartips.appContent.appColor;

import android.graphics.drawable.Drawable;

/**
 * Holds the colours and the background image that readAppColor reads.
 */
public class AppColor {
    /**
     * Colours are stored as read, e.g. "#FFB300", with no format check. A field stays null when
     * its key is missing from the config, as ConfigReaderTest shows for bigTextColor.
     */
    private String buttonColor ;
    private String buttonTextColor ;
    private String loaderColor ;
    private String bigTextColor ;
    private String smallTextColor ;
    private String backgroundColor ;
    /**
     * The link that a TaskImage downloads; the result is stored in backgroundDrawable.
     */
    private String backgroundImage ;
    /**
     * Set from a TaskImage callback once backgroundImage has been downloaded; null until then.
     */
    private Drawable backgroundDrawable ;

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setLoaderColor(String loaderColor) {
        this.loaderColor = loaderColor;
    }

    public String getBigTextColor() {
        return bigTextColor;
    }

    public void setBigTextColor(String bigTextColor) {
        this.bigTextColor = bigTextColor;
    }

    public String getSmallTextColor() {
        return smallTextColor;
    }

    public void setSmallTextColor(String smallTextColor) {
        this.smallTextColor = smallTextColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }
}
