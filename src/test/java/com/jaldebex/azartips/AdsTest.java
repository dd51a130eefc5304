/*
 * Robolectric tests of the ad wrappers as the screens use them, each running on a config served by
 * ConfigHost. They check which network fills each screen's banner and native slot, and that the
 * next screen opens after the ad step. They also check that empty AppLovin ids leave the views
 * empty without blocking navigation. content builds a ScreenContent for a named screen type with
 * both native-capable wrappers, so fetchAds can be tried on a screen that lacks the matching
 * native view.
 */
package com.jaldebex.azartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.jaldebex.azartips.ads.impl.AdmobAds;
import com.jaldebex.azartips.ads.impl.ApplovinAds;
import com.jaldebex.azartips.appContent.ScreenContent;
import com.jaldebex.azartips.appContent.ads.AdsData;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaldebex.azartips.screens.AgeScreen;
import com.jaldebex.azartips.screens.FirstScreen;
import com.jaldebex.azartips.screens.GenderScreen;
import com.jaldebex.azartips.screens.NetworkScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        // Stops the server and nulls the static config models, so no test sees data left by
        // another.
        ConfigHost.stop();
    }

    @Test
    public void ownNetworkShowsBannerAndInterstitialAndDestroysTheBannerOnNext() throws Exception {
        // FirstScreen is started with the intent that the splash produced at the end of launch.
        Activity first = Robolectric.buildActivity(FirstScreen.class, ConfigHost.launch()).setup().get();
        ViewGroup banner = first.findViewById(R.id.bannerContainer);
        assertFilled(banner, IronSourceBannerLayout.class);
        // The own network's interstitial has already loaded by the end of setup.
        assertTrue(IronSource.isInterstitialReady());

        // Next uses up the ready interstitial and empties the banner slot, as the asserts below
        // check.
        first.findViewById(R.id.btnNext).performClick();
        assertFalse(IronSource.isInterstitialReady());
        assertEquals(0, banner.getChildCount());
        assertNextScreen(first, GenderScreen.class);
    }

    @Test
    public void admobShowsBannerAndNativeTemplate() throws Exception {
        // launch is run here only for the config it loads; GenderScreen is then built with a plain
        // intent.
        ConfigHost.launch();
        Activity gender = Robolectric.buildActivity(GenderScreen.class).setup().get();
        assertFilled(gender.findViewById(R.id.bannerContainer), AdView.class);
        ViewGroup template = gender.findViewById(R.id.nativeTemplate);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(1, template.getChildCount());

        ((ViewGroup) gender.findViewById(R.id.btnsGender)).getChildAt(0).performClick();
        // Tapping the first gender button moves on to NetworkScreen.
        assertNextScreen(gender, NetworkScreen.class);
    }

    @Test
    public void applovinShowsBannerAndNativeAd() throws Exception {
        ConfigHost.launch();
        Activity network = Robolectric.buildActivity(NetworkScreen.class).setup().get();
        assertFilled(network.findViewById(R.id.bannerContainer), MaxAdView.class);
        ViewGroup nativeContainer = network.findViewById(R.id.nativeContainer);
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        // loadNative has placed a MaxNativeAdView as the container's first child.
        assertTrue(nativeContainer.getChildAt(0) instanceof MaxNativeAdView);

        ((ViewGroup) network.findViewById(R.id.btnsNetwork)).getChildAt(0).performClick();
        assertNextScreen(network, AgeScreen.class);
    }

    @Test
    public void emptyAdIdsFillNothingAndNextStillMovesOn() throws Exception {
        ConfigHost.launch();
        AdsData ads = JsonLocalReader.adsData;
        // The empty ids are set after launch and before the screen is built, so the screen's ad
        // calls read them.
        ads.setAppLovinBannerId("");
        ads.setAppLovinInterstitialID("");
        ads.setAppLovinNativeID("");
        Activity network = Robolectric.buildActivity(NetworkScreen.class).setup().get();
        ViewGroup banner = network.findViewById(R.id.bannerContainer);
        // The MaxAdView is still added but stays empty, and the native container gets no child at
        // all.
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        assertEquals(0, ((ViewGroup) network.findViewById(R.id.nativeContainer)).getChildCount());

        ((ViewGroup) network.findViewById(R.id.btnsNetwork)).getChildAt(0).performClick();
        assertNextScreen(network, AgeScreen.class);
    }

    /** A screen holding only one of the two native views gets no native ad in the other. */
    @Test
    public void nativeAdsSkipAScreenWithoutTheirView() throws Exception {
        ConfigHost.launch();
        Activity first = Robolectric.buildActivity(FirstScreen.class).setup().get();
        FrameLayout container = first.findViewById(R.id.nativeContainer);
        // GenderScreen's config asks for an AdMob native ad, but only the AppLovin container is
        // supplied.
        ScreenContent admobNative = content(first, "GenderScreen");
        admobNative.setNativeContainer(container);
        admobNative.fetchAds();
        assertEquals(View.GONE, container.getVisibility());

        TemplateView template = first.findViewById(R.id.nativeTemplate);
        ScreenContent applovinNative = content(first, "NetworkScreen");
        applovinNative.setNativeTemplate(template);
        applovinNative.fetchAds();
        assertEquals(View.GONE, template.getVisibility());
    }

    /**
     * startNextScreen is left empty because these checks never navigate.
     */
    private static ScreenContent content(Activity activity, String screen) {
        ScreenContent content = new ScreenContent(screen) {
            @Override
            protected void startNextScreen() {
            }
        };
        content.setAdmobAds(new AdmobAds(activity));
        content.setApplovinAds(new ApplovinAds(activity));
        return content;
    }

    private static void assertFilled(ViewGroup container, Class<? extends ViewGroup> adView) {
        // The first child must be the expected ad view class and must hold exactly one child of
        // its own.
        assertTrue(adView.isInstance(container.getChildAt(0)));
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    private static void assertNextScreen(Activity activity, Class<? extends Activity> next) {
        // Reads the intent recorded by the activity's shadow; no real activity is started.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
