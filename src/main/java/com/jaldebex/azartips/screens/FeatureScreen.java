/*
 * Shows a page that promotes another app through a card with an icon, name and description.
 * onCreate hands the ad slots, guide text, next button and promo-card views to a ScreenContent and
 * loads it. It then shows the progress bar and, after 2 seconds, replaces the bar with the guide
 * text. moveNext goes through ScreenContent, whose startNextScreen override opens
 * FinalAdviceScreen, and pubApp opens the promoted app's link.
 */
package com.jaldebex.azartips.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldebex.azartips.R;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.ads.impl.IronsourceAds;
import com.jaldebex.azartips.appContent.ScreenContent;

public class FeatureScreen extends AppCompatActivity {

    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        fetchData();
        // This works only because fetchData has already registered the progress bar.
        screenContent.getProgressBar().setVisibility(View.VISIBLE);

        // Runs 2000 ms with silent 100 ms ticks; only the end matters.
        new CountDownTimer(2000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                screenContent.getProgressBar().setVisibility(View.GONE);
                screenContent.getTextGuide().setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fetchData(){

        // The override fixes which screen comes next; the rest of the forward move lives in
        // ScreenContent.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(FeatureScreen.this, FinalAdviceScreen.class));
            }
        };
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));
        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setPubAppCard(findViewById(R.id.pubAppCard));
        screenContent.setPubAppIcon(findViewById(R.id.pubAppIcon));
        screenContent.setPubAppName(findViewById(R.id.pubAppName));
        screenContent.setPubAppDescription(findViewById(R.id.pubAppDescription));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setTextGuide(findViewById(R.id.textGuide));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        screenContent.fetchAll();
    }

    public void moveNext(View view){
        screenContent.moveNext();
    }

    public void pubApp(View view){
        // The link string from ScreenContent is parsed as it is and offered to any app that can
        // view it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screenContent.getPubAppLink())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so screenContent is already set.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
