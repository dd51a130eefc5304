package com.jaldebex.azartips.ads;

import android.widget.FrameLayout;

/**
 * One ad network as a screen uses it. showInter calls onAdFinished exactly once: when the shown
 * interstitial closes, or at once when none is ready.
 */
public abstract class AdsAbstract {

    public interface AdFinished {
        void onAdFinished();
    }

    public abstract void showBanner(FrameLayout bannerContainer);

    public abstract void loadInter();

    public abstract void showInter(AdFinished adFinished);

    /**
     * The lifecycle calls do nothing unless the network needs them.
     */
    public void destroy() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
