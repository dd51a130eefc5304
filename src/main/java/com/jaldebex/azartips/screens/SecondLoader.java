/*
 * Loading screen that needs no tap: after six seconds it calls ScreenContent's moveNext and
 * finishes itself. fetchData registers the ad objects and a small set of views and calls fetchAll,
 * and its startNextScreen override opens GoodPracticeScreen. The timer is kept in a field so
 * onDestroy can cancel it. onResume and onPause forward to the IronsourceAds object.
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

public class SecondLoader extends AppCompatActivity {

    ScreenContent screenContent;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_loader);
        StatusBarUtil.setTransparent(this);


        // Runs before the timer starts because onFinish uses screenContent.
        fetchData();


        // start() returns the same timer, so the field refers to the running instance.
        countDownTimer = new CountDownTimer(6000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // finish() then removes SecondLoader from the back stack, so pressing Back later
                // does not return to this loader.
                screenContent.moveNext();
                finish();
            }
        }.start();

    }

    private void fetchData(){
        // getClass() is the activity's class here, so "SecondLoader" is passed.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(SecondLoader.this, GoodPracticeScreen.class));
            }
        };

        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));


        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));

        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setSmallText(findViewById(R.id.smallText));

        // Runs after all ad objects and views are set.
        screenContent.fetchAll();

    }
    /**
     * Lets a tap reach the same moveNext before the six seconds end; the public void (View) form
     * fits android:onClick.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer if the activity is destroyed early, for example by Back, so moveNext
        // does not run afterwards; after the normal finish() path the timer has already ended, and
        // cancel does nothing.
        countDownTimer.cancel();
    }
}
