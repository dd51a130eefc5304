/*
 * Shows a "Loading..." card for three seconds, then hides it and reveals a Next button, with
 * content and ads handled by ScreenContent. onCreate calls fetchData to register the ad objects
 * and views, including the button, and call fetchAll, then starts the timer. moveNext passes taps
 * to ScreenContent, whose startNextScreen override opens SecondLoader. onResume and onPause
 * forward to the IronsourceAds object.
 */
package com.jaldebex.azartips.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldebex.azartips.R;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.ads.impl.IronsourceAds;
import com.jaldebex.azartips.appContent.ScreenContent;
import com.jaeger.library.StatusBarUtil;

public class SeventhScreen extends AppCompatActivity {

    ScreenContent screenContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seventh_screen);
        StatusBarUtil.setTransparent(this);

        // Must precede the timer, which reads the card text, card view and button through
        // screenContent.
        fetchData();

        // With 100 ms ticks over 3000 ms, each of roughly thirty ticks writes the same "Loading...
        // " string.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                screenContent.getCardText().setText("Loading... ");
            }

            @Override
            public void onFinish() {
                screenContent.getCardText().setText("Done!");
                // TextView.setTextSize(float) uses sp units, so this is 50sp.
                screenContent.getCardText().setTextSize(50);
                screenContent.getCardView().setVisibility(View.GONE);
                // In this class the button is made visible only here, once the timer ends.
                screenContent.getBtnNext().setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fetchData(){

        // The activity's own name, "SeventhScreen", goes to the constructor, because getClass() is
        // called on the activity.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(SeventhScreen.this, SecondLoader.class));
            }
        };

        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));

        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setCardText(findViewById(R.id.cardText));
        screenContent.setCardView(findViewById(R.id.card));
        screenContent.setBtnNext(findViewById(R.id.btnNext));

        // Called after every setter, so all views are registered first.
        screenContent.fetchAll();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // getMyAds returns the IronsourceAds object from fetchData; the other two ad objects get
        // no lifecycle calls here.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }

    /**
     * A public void (View) handler, the form android:onClick needs, that only delegates to
     * ScreenContent.
     */
    public void moveNext(View view) {
        screenContent.moveNext();
    }
}
