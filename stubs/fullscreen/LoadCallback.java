// Stand-in for the ad SDK's full-screen ad load callback (Google Mobile Ads' InterstitialAdLoadCallback).
package fullscreen;

import ads.LoadError;

/**
 * Both methods are abstract here, whereas the SDK's load callbacks give them empty bodies to
 * override.
 */
public abstract class LoadCallback {
    /** The ad, a FullScreenAd, has loaded. */
    public abstract void onLoaded(Object ad);

    /** No ad could be loaded. */
    public abstract void onFailedToLoad(LoadError error);
}
