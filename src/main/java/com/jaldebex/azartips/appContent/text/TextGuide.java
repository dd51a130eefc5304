/*
 * Holds the five text sections read from guideData.textGuide. readTextGuide sets them one by one
 * through setters, in an order different from the constructor's, so if a key is missing, the
 * JSONException stops the sequence and the fields after it stay null.
 */
package com.jaldebex.azartips.appContent.text;

public class TextGuide {
    private String features;
    private String finalAdvice ;
    private String highlights ;
    private String howToUse ;
    private String goodPractice ;

    public TextGuide() {
    }

    /**
     * howToUse comes before goodPractice here, while readTextGuide sets goodPractice first.
     */
    public TextGuide(String features, String finalAdvice, String highlights, String howToUse, String goodPractice) {
        this.features = features;
        this.finalAdvice = finalAdvice;
        this.highlights = highlights;
        this.howToUse = howToUse;
        this.goodPractice = goodPractice;
    }


    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getFinalAdvice() {
        return finalAdvice;
    }

    public void setFinalAdvice(String finalAdvice) {
        this.finalAdvice = finalAdvice;
    }

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public String getHowToUse() {
        return howToUse;
    }

    public void setHowToUse(String howToUse) {
        this.howToUse = howToUse;
    }

    public String getGoodPractice() {
        return goodPractice;
    }

    public void setGoodPractice(String goodPractice) {
        this.goodPractice = goodPractice;
    }
}
