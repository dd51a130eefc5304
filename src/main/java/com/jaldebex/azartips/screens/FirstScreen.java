/*
 * Shows the opening screen: a card stays visible for 3 seconds and is then replaced by the next
 * button. A ScreenContent built in fetchData holds this layout's ad slots, big and small text,
 * card and button. Moving forward goes through ScreenContent, whose startNextScreen override opens
 * GenderScreen. privacy opens the privacy link only when ScreenContent has one, and the
 * IronsourceAds object is resumed and paused with the activity.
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
import com.jaeger.library.StatusBarUtil;

public class FirstScreen extends AppCompatActivity {

    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        StatusBarUtil.setTransparent(this);
        // Must run before the timer, whose onFinish reads the card and the button from
        // screenContent.
        fetchData();


        // 3000 ms with 100 ms ticks that do nothing.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                        // The card is hidden and the next button is shown together, so the user
                        // sees the button only after 3 seconds.
                        screenContent.getCardView().setVisibility(View.GONE);
                        screenContent.getBtnNext().setVisibility(View.VISIBLE);

            }
        }.start();
    }


    private void fetchData(){
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(FirstScreen.this, GenderScreen.class));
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
        screenContent.setSmallText(findViewById(R.id.smallText));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setCardText(findViewById(R.id.cardText));
        screenContent.setCardView(findViewById(R.id.card));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        // Runs only after every view is registered, including the next button that the timer
        // needs.
        screenContent.fetchAll();


    }

    public void moveNext(View view){
        // Takes a View to fit the onClick(View) handler shape; the view itself is unused.
        screenContent.moveNext();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already set screenContent when this runs.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }

    public void privacy(View view){
        // With no link nothing happens, so Uri.parse never receives null here.
        if(screenContent.getPrivacyLink() != null){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screenContent.getPrivacyLink())));
        }
    }
}
