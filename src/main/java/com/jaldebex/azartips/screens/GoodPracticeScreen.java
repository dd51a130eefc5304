/*
 * Shows a progress bar for two seconds before revealing guide text, while ScreenContent fills the
 * layout's views, ads and an app-promotion card. onCreate runs fetchData to register the views and
 * three ad objects and call fetchAll. It then makes the progress bar visible and starts the timer
 * that swaps the bar for the text. moveNext passes taps to ScreenContent, whose startNextScreen
 * override opens HowToUseScreen, and pubApp opens the promoted link. onResume and onPause forward
 * only to the IronsourceAds object.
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

public class GoodPracticeScreen extends AppCompatActivity {

    ScreenContent screenContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_practice);

        fetchData();
        // getProgressBar returns the view registered in fetchData, so this line depends on
        // fetchData having run first.
        screenContent.getProgressBar().setVisibility(View.VISIBLE);

        // After 2000 ms onFinish hides the bar and shows the text guide; the ticks are empty, so
        // nothing changes in between.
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

        // getClass() belongs to the activity here, so "GoodPracticeScreen" is passed, not the
        // anonymous subclass's name.
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(GoodPracticeScreen.this, HowToUseScreen.class));

            }
        };

        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));


        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));

        screenContent.setPubAppCard(findViewById(R.id.pubAppCard));
        screenContent.setPubAppIcon(findViewById(R.id.pubAppIcon));
        screenContent.setPubAppName(findViewById(R.id.pubAppName));
        screenContent.setPubAppDescription(findViewById(R.id.pubAppDescription));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setTextGuide(findViewById(R.id.textGuide));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        // fetchAll is called only after every setter, so all views and ad objects are registered
        // before it runs.
        screenContent.fetchAll();

    }
    public void moveNext(View view) {
        screenContent.moveNext();
    }

    /**
     * Reads the link from ScreenContent at tap time. Uri.parse needs a non-null string, and
     * startActivity throws ActivityNotFoundException if no installed app can view the URI.
     */
    public void pubApp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(screenContent.getPubAppLink())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the IronsourceAds object gets lifecycle calls; the AdMob and AppLovin objects are
        // not forwarded onResume or onPause here.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
