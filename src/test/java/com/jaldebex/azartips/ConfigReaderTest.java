/*
 * Checks how JsonLocalReader turns the config into its static models. It does this both through
 * the full launch and by feeding setJsonData a JSON object and calling readAll directly. Both
 * paths use the sample file in stubs/config, so the expected values below come from that file. A
 * missing key ends the reading of its own section, leaving the fields after it null, while the
 * other sections still fill.
 */
package com.jaldebex.azartips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jaldebex.azartips.appContent.screen.ScreenData;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigReaderTest {

    @After
    public void tearDown() {
        ConfigHost.stop();
    }

    @Test
    public void launchReadsEverySectionAndDownloadsEveryImage() throws Exception {
        ConfigHost.launch();
        assertEquals("#FFFFFF", JsonLocalReader.appColor.getBigTextColor());
        // 64 is the served image's intrinsic width, which shows the image was downloaded and
        // decoded.
        assertEquals(64, JsonLocalReader.appColor.getBackgroundDrawable().getIntrinsicWidth());
        assertEquals(15, JsonLocalReader.screensData.size());
        ScreenData first = JsonLocalReader.screensData.get(0);
        assertEquals("FirstScreen", first.getType());
        assertEquals(true, first.getIsBanner());
        assertEquals(64, first.getImageDrawable().getIntrinsicWidth());
        assertEquals("sample-app-key", JsonLocalReader.adsData.getNetworkId());
        // Index 2 is the third admobAds entry, the one that setInd(3) would select.
        assertEquals("sample-admob-native-3", JsonLocalReader.adsData.getAdmobNativeID()[2]);
        assertEquals("sample-applovin-native", JsonLocalReader.adsData.getAppLovinNativeID());
        assertEquals("Read each tip, then tap Next to go on.", JsonLocalReader.textGuide.getHowToUse());
        assertEquals("http://127.0.0.1:8765/privacy.html", JsonLocalReader.appLink.getPrivacyLink());
        assertEquals(5, JsonLocalReader.appLink.getApps().size());
        assertEquals(64, JsonLocalReader.appLink.getApps().get(4).getAppIcon().getIntrinsicWidth());
    }

    @Test
    public void aMissingKeyStopsOnlyItsOwnSection() throws Exception {
        JSONObject config = sampleConfig();
        JSONObject data = config.getJSONObject("guideData");
        // Keys are removed in three sections, and each section is checked below.
        data.getJSONObject("appColors").remove("bigTextColor");
        data.getJSONArray("screens").getJSONObject(2).remove("isBanner");
        data.getJSONObject("adsController").remove("networkId");
        JsonLocalReader.setJsonData(config);
        new JsonLocalReader().readAll();

        // buttonColor comes before the missing bigTextColor and survives; smallTextColor, read
        // after it, stays null.
        assertEquals("#FFB300", JsonLocalReader.appColor.getButtonColor());
        assertNull(JsonLocalReader.appColor.getBigTextColor());
        assertNull(JsonLocalReader.appColor.getSmallTextColor());
        // The third screen lacks isBanner, so only the first two screens are kept.
        assertEquals(2, JsonLocalReader.screensData.size());
        // networkAds is read before the missing networkId and stays set; appLovinBannerId, read
        // after it, is null.
        assertEquals("ironsource", JsonLocalReader.adsData.getNetworkAds());
        assertNull(JsonLocalReader.adsData.getAppLovinBannerId());
        // The untouched guide and link sections are still read in full.
        assertEquals("The most useful tips in one place.", JsonLocalReader.textGuide.getHighlights());
        assertEquals(5, JsonLocalReader.appLink.getApps().size());
    }

    @Test
    public void everyAdmobEntryIsRead() throws Exception {
        JSONObject config = sampleConfig();
        JSONArray admob = config.getJSONObject("guideData").getJSONObject("adsController").getJSONArray("admobAds");
        // A fourth entry beyond the sample's three shows that the id arrays grow with the list
        // rather than having a fixed size.
        admob.put(new JSONObject().put("bannerAdmob", "b4").put("interstitialAdmob", "i4").put("nativeAdmob", "n4"));
        JsonLocalReader.setJsonData(config);
        new JsonLocalReader().readAll();
        assertEquals("b4", JsonLocalReader.adsData.getAdmobBannerId()[3]);
        assertEquals("n4", JsonLocalReader.adsData.getAdmobNativeID()[3]);
    }

    private static JSONObject sampleConfig() throws Exception {
        // The file is read fresh for each test, so edits made by one test stay local to it.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config/config.json"))));
    }
}
