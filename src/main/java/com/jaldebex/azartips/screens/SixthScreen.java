/*
 * Shows one guide screen built from ScreenContent. onCreate wires the views and ad objects into a
 * ScreenContent via fetchData, then runs a three-second countdown that swaps the card for the next
 * button. A button tap reaches moveNext, which hands off to ScreenContent, whose startNextScreen
 * override opens SeventhScreen. Lifecycle pauses and resumes go to screenContent.getMyAds().
 * fetchData has to run before the timer starts and before onResume, because both dereference
 * screenContent.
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

public class SixthScreen extends AppCompatActivity {

    /**
     * Assigned once in fetchData. Every later callback reads it, so it is null only before
     * onCreate reaches fetchData.
     */
    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixth_screen);
        StatusBarUtil.setTransparent(this);
        fetchData();
        // With a 3000 ms total and a 100 ms interval, onTick fires about 30 times and rewrites the
        // same label each time. onFinish then runs once.
        new CountDownTimer(3000, 100) {
            public void onTick(long millisUntilFinished) {
                screenContent.getCardText().setText("Loading... ");
            }
            public void onFinish() {
                screenContent.getCardText().setText("Done!");
                // TextView.setTextSize with a bare float is in sp, so this is 50sp.
                screenContent.getCardText().setTextSize(50);
                screenContent.getCardView().setVisibility(View.GONE);
                screenContent.getBtnNext().setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fetchData() {
        // The anonymous subclass supplies the screen-specific destination, leaving the shared flow
        // in ScreenContent unchanged.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(SixthScreen.this, SeventhScreen.class));
            }

        };
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));
        // Each id must exist in activity_sixth_screen, or findViewById returns null and
        // ScreenContent receives that null.
        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setCardText(findViewById(R.id.cardText));
        screenContent.setCardView(findViewById(R.id.card));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        // Runs after every setter so that it sees the complete set of views and ad objects.
        screenContent.fetchAll();
    }

    /**
     * The public void (View) signature is the form that an android:onClick attribute in the layout
     * requires.
     */
    public void moveNext(View view) {
        screenContent.moveNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
