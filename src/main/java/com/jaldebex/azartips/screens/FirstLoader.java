/*
 * Acts as a timed loader. It gives a ScreenContent the ad slots, progress bar and small text, then
 * waits 6 seconds and moves on by itself, finishing so it leaves the back stack. The timer is kept
 * in a field so that a manual move through moveNext and onDestroy can both cancel it. Moving
 * forward goes through ScreenContent, whose startNextScreen override opens FourthScreen.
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

public class FirstLoader extends AppCompatActivity {
     ScreenContent screenContent;
     /**
      * Kept so the timer can be cancelled later; it is set once in onCreate.
      */
     CountDownTimer countDownTimer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_loader);
        StatusBarUtil.setTransparent(this);
        fetchData();

        // Waits 6000 ms; the 100 ms ticks do nothing.
        countDownTimer = new CountDownTimer(6000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Moves on and then finishes, so pressing back from the next screen does not
                // return here.
                screenContent.moveNext();
                finish();
            }
        }.start();
    }

    private void fetchData(){
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(FirstLoader.this, FourthScreen.class));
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
        screenContent.fetchAll();
    }

    /**
     * Cancels the timer first, so onFinish does not start FourthScreen a second time.
     */
    public void moveNext(View view){
        countDownTimer.cancel();
        // Unlike the timer path, this does not call finish, so the loader stays on the back stack.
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
        // Stops a pending onFinish from calling moveNext and finish on an activity that has
        // already been destroyed.
        countDownTimer.cancel();
    }
}
