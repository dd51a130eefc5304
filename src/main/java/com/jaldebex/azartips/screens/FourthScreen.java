/*
 * Shows a loading card that turns into a next button after 3 seconds, plus a rating card that the
 * user can open, close or answer. A good answer opens the rating URL from ScreenContent, formatted
 * with this app's package name, and hides the card. A bad answer hides the card and moves on.
 * Every forward move goes through ScreenContent, whose startNextScreen override opens FifthScreen,
 * and the IronsourceAds object follows the activity's resume and pause.
 */
package com.jaldebex.azartips.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.jaldebex.azartips.R;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.ads.impl.IronsourceAds;
import com.jaldebex.azartips.appContent.ScreenContent;
import com.jaeger.library.StatusBarUtil;

public class FourthScreen extends AppCompatActivity {
    ScreenContent screenContent;
    /**
     * The rating card is toggled with INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    CardView cardRate;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_screen);
        StatusBarUtil.setTransparent(this);
        fetchData();
        // Looked up after fetchData and not passed to ScreenContent, so only this class shows or
        // hides it.
        cardRate = findViewById(R.id.cardRate);
        // Over 3000 ms the card text is rewritten as "Loading... " about every 100 ms, and the end
        // behaves as in FifthScreen.
        new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                screenContent.getCardText().setText("Loading... ");
            }

            @Override
            public void onFinish() {
                screenContent.getCardText().setText("Done!");
                // setTextSize(float) is in sp.
                screenContent.getCardText().setTextSize(50);
                screenContent.getCardView().setVisibility(View.GONE);
                screenContent.getBtnNext().setVisibility(View.VISIBLE);
            }
        }.start();
    }


    private void fetchData(){
        screenContent = new ScreenContent(getClass().getSimpleName()) {
            @Override
            protected void startNextScreen() {
                startActivity(new Intent(FourthScreen.this, FifthScreen.class));
            }
        };
        screenContent.setMyAds(new IronsourceAds(this));
        screenContent.setAdmobAds(new AdmobAds(this));
        screenContent.setApplovinAds(new ApplovinAds(this));
        screenContent.setNativeContainer(findViewById(R.id.nativeContainer));
        screenContent.setNativeTemplate(findViewById(R.id.nativeTemplate));
        screenContent.setBannerContainer(findViewById(R.id.bannerContainer));
        screenContent.setGlobalLayout(findViewById(R.id.globalLayout));
        screenContent.setProgressBar(findViewById(R.id.progressBar));
        screenContent.setCardText(findViewById(R.id.cardText));
        screenContent.setCardView(findViewById(R.id.card));
        screenContent.setBtnNext(findViewById(R.id.btnNext));
        // The rate button goes to ScreenContent, while the card it relates to stays here.
        screenContent.setBtnRate(findViewById(R.id.btnRate));
        screenContent.fetchAll();
    }

    public void rateApp() {


        // Does nothing when no rating URL is set.
        if(screenContent.getRateAppUrl() != null) {
            try {
                startActivity(rateIntentForUrl());

            } catch (ActivityNotFoundException e) {
                // no app can open the rating link
            }
        }
    }

    private Intent rateIntentForUrl() {
        // The URL is a format template with the package name as its only argument. A "%s" in it
        // becomes that name, and a template without one ignores it. Any other % in the template is
        // read as a format specifier, and one that needs a second argument throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(screenContent.getRateAppUrl(), getPackageName())));
        // From API 21 FLAG_ACTIVITY_NEW_DOCUMENT is used. The older constant it replaced has the
        // same bit value, so both branches set the same flag.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT :
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        // NO_HISTORY drops the opened page from history once the user leaves it. MULTIPLE_TASK
        // together with the document flag opens it in a task of its own, not on top of this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | flags | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }


    public void goodReview(View view){
        rateApp();
        // The card is hidden whether or not a rating page was opened, and the user stays on this
        // screen.
        cardRate.setVisibility(View.INVISIBLE);
    }

    public void badReview(View view){
        // Unlike goodReview, this path skips the rating link and moves straight on to the next
        // screen.
        cardRate.setVisibility(View.INVISIBLE);
        screenContent.moveNext();
    }

    /**
     * Shows the rating card only; where the card sits depends on the layout.
     */
    public void showRateCard(View view){
        cardRate.setVisibility(View.VISIBLE);
    }

    public void closeRate(View view){
        cardRate.setVisibility(View.INVISIBLE);
    }


    public void moveNext(View view){
        screenContent.moveNext();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onCreate already created screenContent, so this call has an object to use.
        screenContent.getMyAds().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenContent.getMyAds().onPause();
    }
}
