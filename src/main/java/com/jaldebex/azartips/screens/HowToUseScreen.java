/*
 * Shows a progress bar for two seconds, then guide text, with views, ads and a promoted-app card
 * handled by ScreenContent. onCreate calls fetchData, which registers the ad objects and views and
 * calls fetchAll, then starts the timer that swaps the bar for the text. The startNextScreen
 * override sends moveNext onward to HighlightScreen. pubApp opens the promoted link, and onResume
 * and onPause forward to the IronsourceAds object.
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

public class HowToUseScreen extends AppCompatActivity {


    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        fetchData();
        // The progress bar comes from fetchData's registration, so fetchData must already have
        // run.
        screenContent.getProgressBar().setVisibility(View.VISIBLE);

        // onFinish runs once after 2000 ms; the 100 ms ticks are empty.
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

        // Passes "HowToUseScreen", because getClass() here is the activity's class, not the
        // anonymous subclass.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                // HighlightScreen is the screen this override opens.
                startActivity(new Intent(HowToUseScreen.this, HighlightScreen.class));
            }
        };

        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));


        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        // The views in activity_how_to_use must have the setters' types, or onCreate fails with
        // ClassCastException.
        screenContent.setPubAppCard(findViewById(R.id.pubAppCard));
        screenContent.setPubAppIcon(findViewById(R.id.pubAppIcon));
        screenContent.setPubAppName(findViewById(R.id.pubAppName));
        screenContent.setPubAppDescription(findViewById(R.id.pubAppDescription));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));

        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setTextGuide(findViewById(R.id.textGuide));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        // fetchAll is reached only after all the setters above, so everything is registered first.
        screenContent.fetchAll();



    }
    /**
     * Matches the public void (View) shape an android:onClick handler needs.
     */
    public void moveNext(View view) {
        screenContent.moveNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the IronsourceAds object receives lifecycle forwarding here.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }

    /**
     * Needs a non-null link from getPubAppLink for Uri.parse; startActivity throws
     * ActivityNotFoundException if no app can view the URI.
     */
    public void pubApp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(screenContent.getPubAppLink())));
    }
}
