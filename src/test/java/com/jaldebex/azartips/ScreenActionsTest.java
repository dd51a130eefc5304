/*
 * Tests screen taps that lead outside the app or on to the next screen, checking the ACTION_VIEW
 * intents Robolectric records. Privacy opens the config's privacy link and does nothing when no
 * config has been read. The rating card opens, then rates, closes or moves on to FifthScreen. Each
 * guide screen shows, and opens, the app whose screenName in the config matches its class name.
 * click finds views by their visible text, so changing a label breaks these tests.
 */
package com.jaldebex.azartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldebex.azartips.appContent.appPub.AppPub;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaldebex.azartips.screens.FeatureScreen;
import com.jaldebex.azartips.screens.FifthScreen;
import com.jaldebex.azartips.screens.FinalAdviceScreen;
import com.jaldebex.azartips.screens.FirstScreen;
import com.jaldebex.azartips.screens.FourthScreen;
import com.jaldebex.azartips.screens.GoodPracticeScreen;
import com.jaldebex.azartips.screens.HighlightScreen;
import com.jaldebex.azartips.screens.HowToUseScreen;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenActionsTest {

    @After
    public void tearDown() {
        ConfigHost.stop();
    }

    @Test
    public void privacyOpensTheConfigsLinkAndNothingWithoutOne() throws Exception {
        // Built before launch, while the static models are still null.
        Activity noConfig = Robolectric.buildActivity(FirstScreen.class).setup().get();
        click(noConfig, "Privacy policy");
        // With no config there is no link, so the tap starts nothing.
        assertNull(shadowOf(noConfig).getNextStartedActivity());

        Activity first = Robolectric.buildActivity(FirstScreen.class, ConfigHost.launch()).setup().get();
        click(first, "Privacy policy");
        assertView("http://127.0.0.1:8765/privacy.html", shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void ratingCardRatesClosesAndMovesOn() throws Exception {
        Activity fourth = Robolectric.buildActivity(FourthScreen.class, ConfigHost.launch()).setup().get();
        View cardRate = fourth.findViewById(R.id.cardRate);
        // The rating card starts hidden, and Rate us reveals it.
        assertEquals(View.INVISIBLE, cardRate.getVisibility());
        click(fourth, "Rate us");
        assertEquals(View.VISIBLE, cardRate.getVisibility());
        click(fourth, "I like it");
        assertView("http://127.0.0.1:8765/apps?id=com.jaldebex.azartips", shadowOf(fourth).getNextStartedActivity());
        assertEquals(View.INVISIBLE, cardRate.getVisibility());

        click(fourth, "Rate us");
        // Close only hides the card; no intent is recorded.
        click(fourth, "Close");
        assertEquals(View.INVISIBLE, cardRate.getVisibility());
        assertNull(shadowOf(fourth).getNextStartedActivity());

        click(fourth, "Rate us");
        // Not really hides the card and goes to the next screen instead of rating.
        click(fourth, "Not really");
        assertEquals(View.INVISIBLE, cardRate.getVisibility());
        assertEquals(FifthScreen.class.getName(),
                shadowOf(fourth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideScreensPromoteTheirOwnApp() throws Exception {
        ConfigHost.launch();
        for (Class<? extends Activity> screen : Arrays.asList(GoodPracticeScreen.class,
                HowToUseScreen.class, HighlightScreen.class, FeatureScreen.class, FinalAdviceScreen.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The expected app is the one whose screenName equals the screen's simple class name;
            // get throws if there is none, which fails the test.
            AppPub app = JsonLocalReader.appLink.getApps().stream()
                    .filter(pub -> pub.getScreenName().equals(screen.getSimpleName())).findFirst().get();
            View card = activity.findViewById(R.id.pubAppCard);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertEquals(app.getAppName(), ((TextView) activity.findViewById(R.id.pubAppName)).getText().toString());
            assertEquals(app.getAppDescription(),
                    ((TextView) activity.findViewById(R.id.pubAppDescription)).getText().toString());
            // assertSame shows the screen uses the very Drawable that was downloaded at launch.
            assertSame(app.getAppIcon(), ((ImageView) activity.findViewById(R.id.pubAppIcon)).getDrawable());
            card.performClick();
            assertView(app.getAppLink(), shadowOf(activity).getNextStartedActivity());
        }
    }

    private static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains the label, ignoring case, and clicks the first one
        // found; a label shared by two views picks whichever comes first in the view tree.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void assertView(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // getDataString gives the intent's link as text, for comparison with the expected link.
        assertEquals(link, intent.getDataString());
    }
}
