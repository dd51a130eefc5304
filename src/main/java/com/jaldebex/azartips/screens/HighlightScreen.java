/*
 * Waits two seconds behind a progress bar and then shows guide text, with the page content, ads
 * and a promoted-app card supplied through ScreenContent. onCreate calls fetchData, which builds a
 * ScreenContent subclass, hands it the ad objects and views and calls fetchAll. onCreate then
 * starts the timer that swaps the bar for the text. moveNext leads, through the startNextScreen
 * override, to FeatureScreen. pubApp opens the promoted link, and onResume and onPause reach the
 * IronsourceAds object.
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

public class HighlightScreen extends AppCompatActivity {

    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlight);

        fetchData();

        // Works only because fetchData has already registered the progress bar; calling it earlier
        // would dereference a null view.
        screenContent.getProgressBar().setVisibility(View.VISIBLE);

        // A single 2000 ms wait with no tick work; onFinish hides the bar and shows the guide
        // text.
        new CountDownTimer(2000, 100) {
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

        // getClass() is evaluated on the activity, so the constructor gets "HighlightScreen".
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                // Fixes the next screen in this flow as FeatureScreen.
                startActivity(new Intent(HighlightScreen.this, FeatureScreen.class));
            }
        };

        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));


        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        // The views in activity_highlight must have the setters' types, or a ClassCastException is
        // thrown during onCreate.
        screenContent.setPubAppCard(findViewById(R.id.pubAppCard));
        screenContent.setPubAppIcon(findViewById(R.id.pubAppIcon));
        screenContent.setPubAppName(findViewById(R.id.pubAppName));
        screenContent.setPubAppDescription(findViewById(R.id.pubAppDescription));

        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setTextGuide(findViewById(R.id.textGuide));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        // Every view and ad setter has run by the time fetchAll is called.
        screenContent.fetchAll();

    }

    /**
     * Public void with one View argument, as an android:onClick handler requires.
     */
    public void moveNext(View view) {
        screenContent.moveNext();
    }


    /**
     * The link is read when tapped; Uri.parse rejects null and startActivity throws
     * ActivityNotFoundException if no app can view the URI.
     */
    public void pubApp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(screenContent.getPubAppLink())));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // getMyAds returns the IronsourceAds instance from fetchData, which onCreate ran before
        // onResume.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
