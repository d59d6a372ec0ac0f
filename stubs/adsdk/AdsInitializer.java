// Stand-in for the ad SDK's initializer (Google Mobile Ads' MobileAds.initialize), which the menus
// call before loading their first ad. Plain: initialization completes at once.
package adsdk;

import android.content.Context;

import adinit.InitCompleteListener;
import adinit.InitStatus;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    private AdsInitializer() {
    }

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /** Reports the initialization complete to the listener straight away. */
    public void initialize(Context context, InitCompleteListener listener) {
        listener.onInitComplete(new InitStatus());
    }
}
