/*
 * Plays a timed loading card. For 3 seconds the card text reads "Loading... ", then it shows
 * "Done!", the card hides and the next button appears. All views and ad objects are handed to a
 * ScreenContent in fetchData before the timer uses them. moveNext goes through ScreenContent,
 * whose startNextScreen override opens SixthScreen, and the IronsourceAds object follows the
 * activity's resume and pause.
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

public class FifthScreen extends AppCompatActivity {
    ScreenContent screenContent;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_screen);
        StatusBarUtil.setTransparent(this);
        // Must come before the timer, whose callbacks read views stored in screenContent.
        fetchData();

        // Ticks every 100 ms over 3000 ms, so there are about 30 calls, and each one writes the
        // same text again.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                screenContent.getCardText().setText("Loading... ");
            }

            @Override
            public void onFinish() {
                screenContent.getCardText().setText("Done!");
                // TextView.setTextSize(float) takes sp, so this is 50 sp.
                screenContent.getCardText().setTextSize(50);
                screenContent.getCardView().setVisibility(View.GONE);
                // The next button becomes visible only here, after the card is hidden.
                screenContent.getBtnNext().setVisibility(View.VISIBLE);
            }
        }.start();
    }
    private void fetchData(){
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(FifthScreen.this, SixthScreen.class));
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
        screenContent.fetchAll();


    }

    public void moveNext(View view){
        screenContent.moveNext();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already created screenContent when this runs.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
