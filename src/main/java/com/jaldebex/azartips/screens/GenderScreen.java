/*
 * Runs a screen whose views and ads are filled by a ScreenContent instance, and swaps a card for a
 * row of buttons after a fixed wait. onCreate inflates the layout, then calls fetchData to
 * register the layout's views and three ad objects with ScreenContent and call fetchAll. It then
 * starts a three-second timer that hides the card and shows the buttons. moveNext passes button
 * taps to ScreenContent, whose startNextScreen override opens NetworkScreen. onResume and onPause
 * forward to the IronsourceAds object stored with setMyAds.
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

public class GenderScreen extends AppCompatActivity {

    ScreenContent screenContent;
    LinearLayout linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        StatusBarUtil.setTransparent(this);

        // fetchData must come after setContentView so findViewById can find the views, and before
        // the timer, whose onFinish reads screenContent.
        fetchData();

        linear = findViewById(R.id.btnsGender);
        // Fires onFinish once after 3000 ms; the 100 ms ticks do nothing. linear is assigned just
        // above, so it is set before onFinish can run.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                screenContent.getCardView().setVisibility(View.GONE);
                linear.setVisibility(View.VISIBLE);
            }
        }.start();



    }

    private void fetchData(){

        // getClass() is evaluated in the activity, not the anonymous subclass, so the constructor
        // receives "GenderScreen"; renaming the class changes that string.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(GenderScreen.this, NetworkScreen.class));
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


        screenContent.fetchAll();

    }

    /**
     * Public with a single View parameter, the signature an android:onClick handler needs; it only
     * delegates.
     */
    public void moveNext(View view) {
        screenContent.moveNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getMyAds returns the IronsourceAds set in fetchData, which onCreate always runs before
        // onResume, so this call has an object to use.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
