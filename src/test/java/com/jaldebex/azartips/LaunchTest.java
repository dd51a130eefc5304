/*
 * Runs the splash activity against ConfigHost and checks its two endings. With the config and
 * images read, it counts down, shows Done, opens FirstScreen and finishes. When the download
 * fails, whether from no server or no active network, it leaves the models empty, shows the error
 * toast, opens nothing and finishes. One test checks ConstantsUtil.isNetworkAvailable directly
 * against the shadowed ConnectivityManager.
 */
package com.jaldebex.azartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;


import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaldebex.azartips.screens.FirstScreen;
import com.jaldebex.azartips.screens.MainActivity;
import com.jaldebex.azartips.utils.ConstantsUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        ConfigHost.stop();
    }

    @Test
    public void splashReadsConfigCountsDownAndOpensFirstScreen() throws Exception {
        ConfigHost.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView text = main.findViewById(R.id.textCard);
        // A short idle lets the splash show its first progress text before any file arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(text.getText().toString().startsWith("Loading... 0/"));

        // The downloads run on real background threads, so waitFor sleeps and drains the main
        // looper until they have all landed.
        ConfigHost.waitFor(ConfigHost::configRead);
        // Ten seconds of looper time covers the splash's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Done", text.getText().toString());
        assertEquals(FirstScreen.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noConfigAtTheLinkShowsTheErrorAndCloses() throws Exception {
        // start is not called here, so nothing listens on the port and the download fails.
        assertSplashFails();
    }

    @Test
    public void networkDownShowsTheErrorAndCloses() throws Exception {
        ConfigHost.start();
        // The server is up, but a null active network makes isNetworkAvailable false, so no
        // request is made.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        assertSplashFails();
    }

    @Test
    public void networkAvailableFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric begins with a connected active network.
        assertTrue(ConstantsUtil.isNetworkAvailable(context));
        // A network that is present but disconnected counts as unavailable, just like a missing
        // one.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(ConstantsUtil.isNetworkAvailable(context));
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        assertFalse(ConstantsUtil.isNetworkAvailable(context));
    }

    private static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    /** Gives the download a second, then runs the splash out: the toast and no next screen. */
    private static void assertSplashFails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Allows about a second of real time for the failing download to return, draining the
        // looper at each step.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Null adsData shows that no config was read.
        assertNull(JsonLocalReader.adsData);
        assertEquals("Error. Please check your connexion and try again later",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }
}
