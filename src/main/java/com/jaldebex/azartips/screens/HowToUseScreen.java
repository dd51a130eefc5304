package com.jaldebex.azartips.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.jaldebex.azartips.R;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.ads.impl.IronsourceAds;
import com.jaldebex.azartips.appContent.ScreenContent;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * How-to-use step. It moves on to HighlightScreen and can open a promoted app link.
 */
public class HowToUseScreen extends AppCompatActivity {


    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        // screenContent is assigned inside fetchData, so the next line and the timer's onFinish
        // depend on this running first.
        fetchData();
        screenContent.getProgressBar().setVisibility(View.VISIBLE);

        // After 2000 ms the progress bar gives way to the guide text. The 100 ms tick does
        // nothing.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 100) {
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

        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(HowToUseScreen.this, HighlightScreen.class));
            }
        };

        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));


        screenContent.setNativeContainer((FrameLayout) findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate((TemplateView) findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer((FrameLayout) findViewById(R.id.bannerContainer));
        // The casts must match the view types in activity_how_to_use, or onCreate fails with
        // ClassCastException.
        screenContent.setPubAppCard((CardView)findViewById(R.id.pubAppCard));
        screenContent.setPubAppIcon((ImageView) findViewById(R.id.pubAppIcon));
        screenContent.setPubAppName((TextView) findViewById(R.id.pubAppName));
        screenContent.setPubAppDescription((TextView) findViewById(R.id.pubAppDescription));
        screenContent.setGlobalLayout((RelativeLayout) findViewById(R.id.globalLayout));

        screenContent.setProgressBar((ProgressBar) findViewById(R.id.progressBar));
        screenContent.setTextGuide((TextView) findViewById(R.id.textGuide));
        screenContent.setBtnNext((Button) findViewById(R.id.btnNext));
        // Runs after all views are set, so screenContent holds each one before fetching.
        screenContent.fetchAll();



    }
    public void moveNext(View view) {
        screenContent.moveNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the instance passed to setMyAds is forwarded onResume and onPause.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }

    /**
     * A null link makes Uri.parse throw. A link with no handling app makes startActivity throw
     * ActivityNotFoundException.
     */
    public void pubApp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(screenContent.getPubAppLink())));
    }
}
