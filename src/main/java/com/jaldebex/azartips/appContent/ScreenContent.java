/*
 * Binds one screen's views and ads to configuration held in static fields of JsonLocalReader. The
 * constructor picks the ScreenData entry and the promoted app whose type or screen name equals the
 * given screen type. Callers then hand over views and ad objects through the setters and call
 * fetchAll, which applies ads, colors, texts and links. Every step skips a view or setting that is
 * null, so a layout only needs the views it has. moveNext repeats the interstitial priority of
 * fetchAds, so it shows the ad that was loaded, then hands control to the subclass's
 * startNextScreen.
 */
package com.jaldebex.azartips.appContent;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jaldebex.azartips.ads.AdsAbstract;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.appContent.appPub.AppPub;
import com.jaldebex.azartips.appContent.screen.ScreenData;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaldebex.azartips.screens.FeatureScreen;
import com.jaldebex.azartips.screens.FinalAdviceScreen;
import com.jaldebex.azartips.screens.GoodPracticeScreen;
import com.jaldebex.azartips.screens.HighlightScreen;
import com.jaldebex.azartips.screens.HowToUseScreen;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Subclasses supply only the navigation in startNextScreen; all view binding and ad choice happen
 * here.
 */
public abstract class   ScreenContent {

    /**
     * Filled by fetchLinks only from a non-empty configured link; otherwise it keeps whatever the
     * setter put there, or null.
     */
    private String rateAppUrl;
    private String privacyLink;
    private Button btnRate;
    private Button btnNext;
    private ProgressBar progressBar;
    private TextView cardText;
    private CardView cardView;
    private TextView bigText;
    private TextView smallText;
    private TextView textGuide;
    private CardView pubAppCard;
    private ImageView pubAppIcon;
    private ImageView screenImage ;
    private TextView pubAppDescription;
    private TextView pubAppName;
    private RelativeLayout globalLayout;
    private FrameLayout bannerContainer;
    private FrameLayout nativeContainer;
    /**
     * Null when no configured screen has the requested type; fetchAds and fetchTexts then do
     * nothing, and moveNext goes straight to the next screen.
     */
    private ScreenData screenData;
    private TemplateView nativeTemplate;
    private AdmobAds admobAds;
    /**
     * First configured app whose screen name equals the screen type; stays null if none matches,
     * which keeps the promo card hidden.
     */
    private AppPub pubApp;
    private AdsAbstract myAds;
    private ApplovinAds applovinAds;
    /**
     * Set by fetchLinks from pubApp, but only when the whole promo card is wired.
     */
    private String pubAppLink;


    /**
     * Linear scan that stops at the first match, so a later entry with the same type is ignored.
     */
    public ScreenContent(String screenType) {
        if (JsonLocalReader.screensData != null)
            for (ScreenData screenDataTmp : JsonLocalReader.screensData) {
                if (screenDataTmp.getType().equals(screenType)) {
                    screenData = screenDataTmp;
                    break;
                }
            }
        
        // Both the link config and its app list can be absent, so each is checked before
        // iterating.
        if (JsonLocalReader.appLink != null ){
            if (JsonLocalReader.appLink.getApps() != null){
                for (AppPub app:JsonLocalReader.appLink.getApps()){
                    
                    if(app.getScreenName().equals(screenType)){
                        pubApp = app;
                        break;
                    }
                }
            }
        }
        
    }

    /**
     * Views and ad objects must be set before this call, because each step reads the fields once
     * and skips any that are still null.
     */
    public void fetchAll(){
        fetchAds();
        fetchColors();
        fetchTexts();
        fetchLinks();
    }

    // Ads are chosen in order: own ads, then AdMob by index, then AppLovin
    public void fetchAds(){
        // Banner priority: own ad when isBanner is true, else AdMob when adBanner is a number
        // other than "0", else AppLovin when appBanner is true. For example, isBanner false and
        // adBanner "2" shows the AdMob banner with index 2. adBanner null or "0" falls through to
        // AppLovin.
        if (screenData != null){
            if (bannerContainer != null) {
                if(screenData.getIsBanner() != null && screenData.getIsBanner()){
                    myAds.showBanner(bannerContainer);
                }else if(screenData.getAdBanner() != null && !screenData.getAdBanner().equals("0")){
                    // One AdmobAds object serves banner, interstitial and native, so setInd is
                    // called right before each use. Each call overwrites the index the previous
                    // one set. A non-numeric string makes Integer.parseInt throw
                    // NumberFormatException.
                    admobAds.setInd(Integer.parseInt(screenData.getAdBanner()));
                    admobAds.showBanner(bannerContainer);
                }else {
                    if (screenData.getAppBanner() != null && screenData.getAppBanner()){
                        applovinAds.showBanner(bannerContainer);
                    }
                }
            }

            // Unlike the banner, the interstitial is loaded whether or not a container exists.
            // moveNext must keep this same order to show the one that was loaded.
            if (screenData.getIsInterstitial() != null && screenData.getIsInterstitial()){
                myAds.loadInter();
            }else if (screenData.getAdInterstitial() != null && !screenData.getAdInterstitial().equals("0")){
                admobAds.setInd(Integer.parseInt(screenData.getAdInterstitial()));
                admobAds.loadInter();
            }else if (screenData.getAppInterstitial() != null && screenData.getAppInterstitial()){
                applovinAds.loadInter();
            }

            // An AdMob native ad takes priority over an AppLovin one on a screen that has its
            // view, and only one of the two containers is made visible.
            if (nativeTemplate != null || nativeContainer != null){
                // The template is made visible only on this branch, so a screen whose native
                // setting is "0" or null keeps it in whatever visibility its layout gives.
                if (nativeTemplate != null && screenData.getAdNative() != null && !screenData.getAdNative().equals("0")){
                    admobAds.setInd(Integer.parseInt(screenData.getAdNative()));
                    nativeTemplate.setVisibility(View.VISIBLE);
                    admobAds.loadNative(nativeTemplate);
                }else if (nativeContainer != null && screenData.getAppNative() != null && screenData.getAppNative()){
                    nativeContainer.setVisibility(View.VISIBLE);
                    applovinAds.loadNative(nativeContainer);
                }
            }
        }
    }

    /**
     * screenData comes from JsonLocalReader.screensData, so both must be present before any text
     * is copied.
     */
    public void fetchTexts(){
        if (JsonLocalReader.screensData != null){
            if (screenData != null){
                if(bigText != null && screenData.getBigText() != null ){
                    bigText.setText(screenData.getBigText());
                }

                if(smallText != null && screenData.getSmallText() != null ){
                    smallText.setText(screenData.getSmallText());
                }
            }
        }

        // The guide text is picked by comparing the screen type with the simple class names of the
        // screen classes. For example, type "HowToUseScreen" gets getHowToUse(). At most one type
        // matches, and an unmatched type leaves the view's existing text.
        if (textGuide != null && screenData != null){
            if (JsonLocalReader.textGuide != null){
                if (screenData.getType().equals(GoodPracticeScreen.class.getSimpleName())){
                    textGuide.setText(JsonLocalReader.textGuide.getGoodPractice());
                }

                if (screenData.getType().equals(HowToUseScreen.class.getSimpleName())){
                    textGuide.setText(JsonLocalReader.textGuide.getHowToUse());
                }
                if (screenData.getType().equals(HighlightScreen.class.getSimpleName())){
                    textGuide.setText(JsonLocalReader.textGuide.getHighlights());
                }

                if (screenData.getType().equals(FinalAdviceScreen.class.getSimpleName())){
                    textGuide.setText(JsonLocalReader.textGuide.getFinalAdvice());
                }

                if (screenData.getType().equals(FeatureScreen.class.getSimpleName())){
                    textGuide.setText(JsonLocalReader.textGuide.getFeatures());
                }
            }
        }
    }

    /**
     * Color strings go through Color.parseColor, which accepts forms like "#RRGGBB" or
     * "#AARRGGBB". It throws IllegalArgumentException on anything it cannot parse.
     */
    public void fetchColors(){
        if (JsonLocalReader.appColor != null){
            // The global background drawable must be configured even when the screen's own image
            // wins. If it is missing, the screen image is never applied either.
            if(globalLayout != null && JsonLocalReader.appColor.getBackgroundDrawable() != null ){
                if(screenData != null && screenData.getImageDrawable() != null){
                    globalLayout.setBackground(screenData.getImageDrawable());
                }else {
                    globalLayout.setBackground(JsonLocalReader.appColor.getBackgroundDrawable());
                }
            }

            if (bigText != null && JsonLocalReader.appColor.getBigTextColor() != null){
                bigText.setTextColor(Color.parseColor(JsonLocalReader.appColor.getBigTextColor()));
            }

            if (smallText != null && JsonLocalReader.appColor.getSmallTextColor() != null){
                smallText.setTextColor(Color.parseColor(JsonLocalReader.appColor.getSmallTextColor()));
            }

            // One button color is shared by the card, the next button and the rate button.
            if (JsonLocalReader.appColor.getButtonColor() != null){
                if (cardView != null){
                    cardView.setCardBackgroundColor(Color.parseColor(JsonLocalReader.appColor.getButtonColor()));
                }
                if (btnNext != null){
                    btnNext.setBackgroundColor(Color.parseColor(JsonLocalReader.appColor.getButtonColor()));
                }

                if (btnRate != null){
                    btnRate.setBackgroundColor(Color.parseColor(JsonLocalReader.appColor.getButtonColor()));
                }
            }

            // The button text color also colors the progress spinner and the card text, so they
            // match the buttons.
            if (JsonLocalReader.appColor.getButtonTextColor() != null){
                if (btnNext != null){
                    btnNext.setTextColor(Color.parseColor(JsonLocalReader.appColor.getButtonTextColor()));
                }

                if (progressBar != null){
                    // MULTIPLY multiplies each channel of the drawable by the color, so white
                    // parts of the spinner take on the color exactly.
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(JsonLocalReader.appColor.getButtonTextColor()), PorterDuff.Mode.MULTIPLY);
                }

                if (cardText != null){
                    cardText.setTextColor(Color.parseColor(JsonLocalReader.appColor.getButtonTextColor()));
                }

                if (btnRate != null){
                    btnRate.setTextColor(Color.parseColor(JsonLocalReader.appColor.getButtonTextColor()));
                }
            }

        }
    }


    /**
     * Only non-empty links replace the stored values, so an empty config string leaves a value set
     * earlier through a setter untouched.
     */
    public void fetchLinks(){
        if (JsonLocalReader.appLink != null){
            if (JsonLocalReader.appLink.getRateUsLink() != null && !JsonLocalReader.appLink.getRateUsLink().isEmpty()){
                rateAppUrl = JsonLocalReader.appLink.getRateUsLink();
            }

            if (JsonLocalReader.appLink.getPrivacyLink() != null && !JsonLocalReader.appLink.getPrivacyLink().isEmpty()){
                privacyLink = JsonLocalReader.appLink.getPrivacyLink();
            }

            // The promo card is shown only when a matching app exists and all four of its views
            // are set. Otherwise it keeps its layout visibility and pubAppLink is not changed.
            if (pubApp != null && pubAppCard != null &&
                    pubAppIcon != null &&  pubAppName != null &&
                    pubAppDescription != null ){
                pubAppCard.setVisibility(View.VISIBLE);
                pubAppIcon.setImageDrawable(pubApp.getAppIcon());
                pubAppName.setText(pubApp.getAppName());
                pubAppDescription.setText(pubApp.getAppDescription());
                setPubAppLink(pubApp.getAppLink());
            }
        }

    }

    // Shows the configured interstitial first, then opens the next screen
    public void moveNext(){
        // With no screen config there is no ad to show, so navigation happens at once.
        if (JsonLocalReader.screensData != null && screenData != null){
            if (screenData.getIsBanner() != null && screenData.getIsBanner()) {
                // The own banner is torn down before leaving the screen, but only when it was the
                // banner chosen in fetchAds.
                myAds.destroy();
            }
            if (screenData.getIsInterstitial() != null && screenData.getIsInterstitial()){
                // startNextScreen runs inside the callback, so navigation waits until the ad
                // reports it has finished.
                myAds.showInter(new AdsAbstract.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        startNextScreen();
                    }
                });
            }else if (screenData.getAdInterstitial() != null && !screenData.getAdInterstitial().equals("0")){
                admobAds.showInter(new AdsAbstract.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        startNextScreen();
                    }
                });
            }else if (screenData.getAppInterstitial() != null && screenData.getAppInterstitial()){
                applovinAds.showInter(new AdsAbstract.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        startNextScreen();
                    }
                });
            }else {
                // None of the three interstitial settings applies, so the next screen opens
                // directly.
                startNextScreen();
            }
        }else {
            startNextScreen();
        }

    }

    /**
     * Called from moveNext on every path, either directly or from an ad's completion callback.
     */
    protected abstract void startNextScreen();

    public CardView getCardView() {
        return cardView;
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }

    public Button getBtnNext() {
        return btnNext;
    }

    public void setBtnNext(Button btnNext) {
        this.btnNext = btnNext;
    }

    public AdsAbstract getMyAds() {
        return myAds;
    }

    /**
     * Must be set before fetchAds or moveNext whenever the screen config selects the app's own
     * banner or interstitial.
     */
    public void setMyAds(AdsAbstract myAds) {
        this.myAds = myAds;
    }

    public RelativeLayout getGlobalLayout() {
        return globalLayout;
    }

    public void setGlobalLayout(RelativeLayout globalLayout) {
        this.globalLayout = globalLayout;
    }

    public TextView getBigText() {
        return bigText;
    }

    public void setBigText(TextView bigText) {
        this.bigText = bigText;
    }

    public TextView getSmallText() {
        return smallText;
    }

    public void setSmallText(TextView smallText) {
        this.smallText = smallText;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public TextView getCardText() {
        return cardText;
    }

    public void setCardText(TextView cardText) {
        this.cardText = cardText;
    }

    public FrameLayout getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(FrameLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public ScreenData getScreenData() {
        return screenData;
    }

    /**
     * Replaces the entry found by the constructor; call it before fetchAll so ads and texts use
     * the new entry.
     */
    public void setScreenData(ScreenData screenData) {
        this.screenData = screenData;
    }

    public TextView getTextGuide() {
        return textGuide;
    }

    public void setTextGuide(TextView textGuide) {
        this.textGuide = textGuide;
    }

    public Button getBtnRate() {
        return btnRate;
    }

    public void setBtnRate(Button btnRate) {
        this.btnRate = btnRate;
    }

    public String getRateAppUrl() {
        return rateAppUrl;
    }

    public void setRateAppUrl(String rateAppUrl) {
        this.rateAppUrl = rateAppUrl;
    }

    public AdmobAds getAdmobAds() {
        return admobAds;
    }

    /**
     * Required before fetchAds or moveNext whenever any AdMob setting of the screen is a number
     * other than "0".
     */
    public void setAdmobAds(AdmobAds admobAds) {
        this.admobAds = admobAds;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }

    public void setPrivacyLink(String privacyLink) {
        this.privacyLink = privacyLink;
    }

    public TemplateView getNativeTemplate() {
        return nativeTemplate;
    }

    public void setNativeTemplate(TemplateView nativeTemplate) {
        this.nativeTemplate = nativeTemplate;
    }

    public AppPub getPubApp() {
        return pubApp;
    }

    /**
     * Replaces the app found by the constructor; it takes effect on the card only at the next
     * fetchLinks.
     */
    public void setPubApp(AppPub pubApp) {
        this.pubApp = pubApp;
    }

    public ImageView getPubAppIcon() {
        return pubAppIcon;
    }

    public void setPubAppIcon(ImageView pubAppIcon) {
        this.pubAppIcon = pubAppIcon;
    }

    public TextView getPubAppDescription() {
        return pubAppDescription;
    }

    public void setPubAppDescription(TextView pubAppDescription) {
        this.pubAppDescription = pubAppDescription;
    }

    public TextView getPubAppName() {
        return pubAppName;
    }

    public void setPubAppName(TextView pubAppName) {
        this.pubAppName = pubAppName;
    }

    public CardView getPubAppCard() {
        return pubAppCard;
    }

    public void setPubAppCard(CardView pubAppCard) {
        this.pubAppCard = pubAppCard;
    }

    public String getPubAppLink() {
        return pubAppLink;
    }

    public void setPubAppLink(String pubAppLink) {
        this.pubAppLink = pubAppLink;
    }

    public ImageView getScreenImage() {
        return screenImage;
    }

    public void setScreenImage(ImageView screenImage) {
        this.screenImage = screenImage;
    }

    public ApplovinAds getApplovinAds() {
        return applovinAds;
    }

    /**
     * Required whenever the screen config enables an AppLovin banner, interstitial or native ad.
     */
    public void setApplovinAds(ApplovinAds applovinAds) {
        this.applovinAds = applovinAds;
    }

    public FrameLayout getNativeContainer() {
        return nativeContainer;
    }

    /**
     * Used for the AppLovin native ad only when the AdMob template path was not taken.
     */
    public void setNativeContainer(FrameLayout nativeContainer) {
        this.nativeContainer = nativeContainer;
    }
}
