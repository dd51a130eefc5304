/*
 * Starts the content download, then the ad SDKs. init builds a JsonServerToLocal for
 * ConstantsUtil.JSON_LINK and runs it. Only in its onDataFinished callback does it parse the
 * stored JSON through JsonLocalReader and then start IronSource, Google Mobile Ads and AppLovin.
 * readAll creates adsData only when jsonData is set, so the SDKs start only after JSON has been
 * stored.
 */
package com.jaldebex.azartips.jsonReader;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.jaldebex.azartips.utils.ConstantsUtil;

public class JsonInitializer {

    public static void init(AppCompatActivity mActivity) {
        JsonServerToLocal jsonServerToLocal = new JsonServerToLocal(
                mActivity,
                ConstantsUtil.JSON_LINK
        ) {
            @Override
            protected void onDataFirst() {
            }

            @Override
            protected void onDataFinished() {
                jsonLocalReader = new JsonLocalReader();
                // Fills every static field of JsonLocalReader; adsData must be in place before the
                // check below.
                jsonLocalReader.readAll();
                if (JsonLocalReader.adsData != null) {
                    // Requests only interstitial and banner units from IronSource, keyed by the
                    // downloaded network id.
                    IronSource.init(mActivity, JsonLocalReader.adsData.getNetworkId(),
                            IronSource.AD_UNIT.INTERSTITIAL,
                            IronSource.AD_UNIT.BANNER);
                     MobileAds.initialize(mActivity);
                    // The mediation provider is set before initializeSdk. The empty listener
                    // ignores the resulting configuration.
                    AppLovinSdk.getInstance( mActivity ).setMediationProvider( "max" );
                    AppLovinSdk.initializeSdk( mActivity, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized( final AppLovinSdkConfiguration configuration)
                        {
                        }
                    } );
                }
            }
        };
        jsonServerToLocal.execute();

    }



}
