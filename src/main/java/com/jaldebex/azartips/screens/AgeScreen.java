/*
 * Runs the age step: it hands this layout's ad slots and text views to a ScreenContent, loads its
 * content, and after a fixed 3-second timer swaps the card for a row of buttons. Moving forward is
 * delegated to ScreenContent, whose startNextScreen override here opens FirstLoader. The
 * IronsourceAds object is resumed and paused along with the activity.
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

public class AgeScreen extends AppCompatActivity {

    ScreenContent screenContent;
    LinearLayout linearBtns;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        StatusBarUtil.setTransparent(this);
        // Looked up before the timer starts so onFinish can show it. It is never handed to
        // ScreenContent, so only this class controls it.
        linearBtns = findViewById(R.id.btnsAge);
        // Must run before the timer and before onResume, because both dereference screenContent.
        fetchData();

        // Counts 3000 ms in 100 ms ticks that do nothing; only onFinish acts.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The card comes from setCardView in fetchData, so fetchData must already have
                // run.
                screenContent.getCardView().setVisibility(View.GONE);
                linearBtns.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fetchData(){
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(AgeScreen.this, FirstLoader.class));
            }
        };

        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));
        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setBigText(findViewById(R.id.bigText));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setCardText(findViewById(R.id.cardText));
        screenContent.setCardView(findViewById(R.id.card));
        // Comes last, once every view and ad object is set.
        screenContent.fetchAll();


    }

    public void moveNext(View view){
        screenContent.moveNext();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // screenContent is not null here because onCreate creates it and always runs before
        // onResume.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
