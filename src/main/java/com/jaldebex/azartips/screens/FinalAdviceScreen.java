/*
 * Shows the final advice page together with a card promoting another app. fetchData gives a
 * ScreenContent the ad slots, promo-card views, guide text, progress bar and next button, then
 * loads it. onCreate shows the progress bar at once and, after a 2-second timer, swaps it for the
 * guide text. moveNext goes through ScreenContent, whose startNextScreen override opens
 * FifthScreen, and pubApp opens the promoted app's link.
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

public class FinalAdviceScreen extends AppCompatActivity {

    ScreenContent screenContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_advice);
        fetchData();
        // This depends on fetchData having registered the progress bar first.
        screenContent.getProgressBar().setVisibility(View.VISIBLE);

        // 2000 ms total; the 100 ms ticks do nothing.
        new CountDownTimer(2000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The bar and the guide text swap at the same moment, so only one of them is
                // visible after the timer.
                screenContent.getProgressBar().setVisibility(View.GONE);
                screenContent.getTextGuide().setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fetchData(){
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                // This is the only place that decides this screen's successor.
                startActivity(new Intent(FinalAdviceScreen.this, FifthScreen.class));
            }
        };
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));
        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setPubAppCard(findViewById(R.id.pubAppCard));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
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
        // The link from ScreenContent goes straight to Uri.parse and an ACTION_VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screenContent.getPubAppLink())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Safe ordering: onCreate set screenContent before any resume.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
