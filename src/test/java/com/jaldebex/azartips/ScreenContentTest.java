/*
 * Checks that screens show the texts, text colours, button colour and backgrounds expected of
 * them, by building each activity under Robolectric and reading its views. FirstScreen is built
 * from the ConfigHost.launch intent; the others are built with no intent. Backgrounds are compared
 * by identity against the drawables JsonLocalReader holds.
 */
package com.jaldebex.azartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaldebex.azartips.screens.FeatureScreen;
import com.jaldebex.azartips.screens.FinalAdviceScreen;
import com.jaldebex.azartips.screens.FirstScreen;
import com.jaldebex.azartips.screens.GenderScreen;
import com.jaldebex.azartips.screens.GoodPracticeScreen;
import com.jaldebex.azartips.screens.HighlightScreen;
import com.jaldebex.azartips.screens.HowToUseScreen;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenContentTest {

    @After
    public void tearDown() {
        // Undoes the ConfigHost.launch made at the start of the test.
        ConfigHost.stop();
    }

    @Test
    public void screensShowTheirTextsColoursAndBackground() throws Exception {
        Activity first = Robolectric.buildActivity(FirstScreen.class, ConfigHost.launch()).setup().get();
        TextView bigText = first.findViewById(R.id.bigText);
        TextView smallText = first.findViewById(R.id.smallText);
        assertEquals("Welcome to the guide", bigText.getText().toString());
        assertEquals(Color.WHITE, bigText.getCurrentTextColor());
        assertEquals("A few short steps to get started.", smallText.getText().toString());
        // Color.parseColor packs the hex string into the same int form getCurrentTextColor
        // returns, so the two compare directly.
        assertEquals(Color.parseColor("#E0E0E0"), smallText.getCurrentTextColor());
        // The cast expects btnNext's background to be a plain ColorDrawable; any other drawable
        // throws ClassCastException instead of failing the assertion.
        assertEquals(Color.parseColor("#FFB300"),
                ((ColorDrawable) first.findViewById(R.id.btnNext).getBackground()).getColor());
        // FirstScreen has an image of its own; GenderScreen has the app's background
        assertSame(JsonLocalReader.screensData.get(0).getImageDrawable(),
                first.findViewById(R.id.globalLayout).getBackground());
        // Built with no intent, unlike FirstScreen above.
        Activity gender = Robolectric.buildActivity(GenderScreen.class).setup().get();
        assertEquals("What is your gender?", ((TextView) gender.findViewById(R.id.bigText)).getText().toString());
        // assertSame demands the very drawable object JsonLocalReader keeps, not one that merely
        // looks equal.
        assertSame(JsonLocalReader.appColor.getBackgroundDrawable(),
                gender.findViewById(R.id.globalLayout).getBackground());

        // LinkedHashMap keeps insertion order, so the guide screens are built, and any failure
        // reported, in the order listed.
        Map<Class<? extends Activity>, String> guides = new LinkedHashMap<>();
        guides.put(GoodPracticeScreen.class, "Keep your profile honest and never share private details.");
        guides.put(HowToUseScreen.class, "Read each tip, then tap Next to go on.");
        guides.put(HighlightScreen.class, "The most useful tips in one place.");
        guides.put(FeatureScreen.class, "Short tips for every step of the app.");
        guides.put(FinalAdviceScreen.class, "Be kind, stay safe and enjoy the app.");
        for (Map.Entry<Class<? extends Activity>, String> guide : guides.entrySet()) {
            // The text is read right after setup without moving the clock forward; getText returns
            // it whatever the view's visibility.
            Activity screen = Robolectric.buildActivity(guide.getKey()).setup().get();
            assertEquals(guide.getValue(), ((TextView) screen.findViewById(R.id.textGuide)).getText().toString());
        }
    }
}
