/*
 * Shows a card for three seconds and then replaces it with a row of buttons, while ScreenContent
 * fills the views and ads. onCreate runs fetchData to register the views and three ad objects and
 * call fetchAll. It then looks up the button row and starts the timer. moveNext forwards taps to
 * ScreenContent, whose startNextScreen override opens AgeScreen. onResume and onPause forward to
 * the IronsourceAds object.
 */
package com.jaldebex.azartips.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldebex.azartips.R;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.ads.impl.IronsourceAds;
import com.jaldebex.azartips.appContent.ScreenContent;
import com.jaeger.library.StatusBarUtil;

public class NetworkScreen extends AppCompatActivity {

    ScreenContent screenContent;
    LinearLayout linearBtns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        StatusBarUtil.setTransparent(this);

        // Must run after setContentView for findViewById to work, and before the timer, whose
        // onFinish uses getCardView.
        fetchData();

        // Assigned before the timer starts, so onFinish never sees a null field.
        linearBtns = findViewById(R.id.btnsNetwork);

        // After 3000 ms the card is hidden and the buttons shown; ticks do nothing.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                screenContent.getCardView().setVisibility(View.GONE);
                linearBtns.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fetchData() {
        // getClass() refers to the activity, so "NetworkScreen" is the name passed in.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(NetworkScreen.this, AgeScreen.class));
            }
        };
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));

        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));

        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setBigText(findViewById(R.id.bigText));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setCardText(findViewById(R.id.cardText));
        screenContent.setCardView(findViewById(R.id.card));

        // Called last, once every view and ad object is registered.
        screenContent.fetchAll();
    }

    /**
     * Has the public void (View) signature required of an android:onClick handler.
     */
    public void moveNext(View view) {
        screenContent.moveNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on fetchData in onCreate having stored the IronsourceAds object, which lifecycle
        // order guarantees before onResume.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
