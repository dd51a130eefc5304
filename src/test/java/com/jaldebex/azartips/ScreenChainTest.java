/*
 * Drives the app's screen chain under Robolectric and checks its timing. A start intent from
 * ConfigHost.launch is handed to each screen in turn, and the screen is built from it. Its delayed
 * reveal is checked by moving the main looper's clock forward. The intent that screen starts then
 * becomes the input for the next one. A second test checks that the timers of destroyed or already
 * advanced screens start nothing more.
 */
package com.jaldebex.azartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jaldebex.azartips.screens.AgeScreen;
import com.jaldebex.azartips.screens.FeatureScreen;
import com.jaldebex.azartips.screens.FifthScreen;
import com.jaldebex.azartips.screens.FinalAdviceScreen;
import com.jaldebex.azartips.screens.FirstLoader;
import com.jaldebex.azartips.screens.FirstScreen;
import com.jaldebex.azartips.screens.FourthScreen;
import com.jaldebex.azartips.screens.GenderScreen;
import com.jaldebex.azartips.screens.GoodPracticeScreen;
import com.jaldebex.azartips.screens.HighlightScreen;
import com.jaldebex.azartips.screens.HowToUseScreen;
import com.jaldebex.azartips.screens.MainActivity;
import com.jaldebex.azartips.screens.NetworkScreen;
import com.jaldebex.azartips.screens.SecondLoader;
import com.jaldebex.azartips.screens.SeventhScreen;
import com.jaldebex.azartips.screens.SixthScreen;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenChainTest {

    /**
     * Runs after each test, whether it passed or failed, and pairs with the ConfigHost.launch call
     * each test makes.
     */
    @After
    public void tearDown() {
        ConfigHost.stop();
    }

    /**
     * From the splash on, each screen is built from the intent the one before started, shows its
     * timed reveal and opens the next one through its Next action, or its timer for the second
     * loader.
     */
    @Test
    public void nextWalksTheChainAndLoopsBackToFifthScreen() throws Exception {
        // Expected order of screens; FifthScreen is listed twice so the last step checks that
        // FinalAdviceScreen leads back to it rather than ending the chain.
        List<Class<? extends Activity>> chain = Arrays.asList(FirstScreen.class, GenderScreen.class,
                NetworkScreen.class, AgeScreen.class, FirstLoader.class, FourthScreen.class,
                FifthScreen.class, SixthScreen.class, SeventhScreen.class, SecondLoader.class,
                GoodPracticeScreen.class, HowToUseScreen.class, HighlightScreen.class,
                FeatureScreen.class, FinalAdviceScreen.class, FifthScreen.class);
        Intent intent = ConfigHost.launch();
        for (Class<? extends Activity> screen : chain) {
            // Each intent must name the expected class before it is used, so a screen that opens
            // the wrong successor fails here; the intent fetched after the last entry is never
            // checked.
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            View card = activity.findViewById(R.id.card);
            View textGuide = activity.findViewById(R.id.textGuide);
            // Picks the row of choice buttons by screen; findViewById returns null where the
            // layout has no view with that id, which marks a screen without choices.
            View choices = activity.findViewById(screen == GenderScreen.class ? R.id.btnsGender
                    : screen == NetworkScreen.class ? R.id.btnsNetwork : R.id.btnsAge);
            // On choice screens the first button stands in for Next; elsewhere next may be null,
            // and such a screen is moved on by its timer below.
            View next = choices != null ? ((ViewGroup) choices).getChildAt(0) : activity.findViewById(R.id.btnNext);
            if (card != null) {
                // card screens: the card shows, then gives way to Next or the row of choices
                View revealed = choices != null ? choices : next;
                assertEquals(View.VISIBLE, card.getVisibility());
                assertEquals(View.GONE, revealed.getVisibility());
                // Three seconds of looper time lets the posted swap run; the asserts just above
                // prove it had not yet happened at setup.
                idle(3);
                assertEquals(View.GONE, card.getVisibility());
                assertEquals(View.VISIBLE, revealed.getVisibility());
            } else if (textGuide != null) {
                // guide screens: the progress bar, then the guide text
                View progressBar = activity.findViewById(R.id.progressBar);
                assertEquals(View.VISIBLE, progressBar.getVisibility());
                assertEquals(View.GONE, textGuide.getVisibility());
                // Two seconds of looper time for the progress bar to give way to the guide text.
                idle(2);
                assertEquals(View.GONE, progressBar.getVisibility());
                assertEquals(View.VISIBLE, textGuide.getVisibility());
            }
            if (next != null) {
                next.performClick();
            } else {
                // With no button to press, six seconds of looper time let the screen's timer start
                // the next screen.
                idle(6);
            }
            // Pops the intent this activity started to feed the next iteration; if nothing was
            // started it is null, and the next getComponent call fails.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** A timed screen that was left, or whose Next was tapped, starts nothing when its time runs out. */
    @Test
    public void timersEndWithTheirScreen() throws Exception {
        ConfigHost.launch();
        // Each of these is built with no intent and runs a timer.
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, FirstLoader.class, SecondLoader.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Takes the activity through its whole lifecycle to destroy before any timer has
            // fired.
            controller.pause().stop().destroy();
            // Ten seconds of looper time gives the timers room to fire, so a null start shows that
            // destroying the screen stopped them.
            idle(10);
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
        Activity loader = Robolectric.buildActivity(FirstLoader.class).setup().get();
        // The tap starts FourthScreen at once; the six seconds that follow give the loader's own
        // timer the chance to fire as well.
        loader.findViewById(R.id.btnNext).performClick();
        idle(6);
        assertEquals(FourthScreen.class.getName(), shadowOf(loader).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so this null proves the timer did not
        // start FourthScreen a second time after the tap.
        assertNull(shadowOf(loader).getNextStartedActivity());
    }

    /**
     * Advances the paused main looper's clock by the given seconds, running each task posted to
     * fall due within that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
