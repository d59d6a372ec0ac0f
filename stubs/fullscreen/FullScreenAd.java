// Stand-in for the ad SDK's full-screen ad (Google Mobile Ads' InterstitialAd). Plain: a load
// answers on the main looper with an ad (or, once a test sets failToLoad, with a LoadError); show
// reports shown, impression and dismissed through the content callback on the main looper;
// nothing is displayed and nothing is sent.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestSpec;
import ads.FullScreenContentCallback;
import ads.LoadError;

public class FullScreenAd {
    /** When true, every load answers onFailedToLoad; a test may switch it. */
    public static boolean failToLoad;

    private FullScreenContentCallback contentCallback;

    /**
     * The context, adUnitId and request are never read, so every unit id loads the same way.
     */
    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failToLoad) {
                callback.onFailedToLoad(new LoadError("No fill."));
            } else {
                callback.onLoaded(new FullScreenAd());
            }
        });
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Reports the ad shown, its impression and its dismissal to the callback set by then. */
    public void show(Activity activity) {
        // The activity is never read.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = contentCallback;
            if (callback != null) {
                callback.C();
                callback.A();
                callback.x();
            }
        });
    }
}
