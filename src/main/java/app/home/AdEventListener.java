/*
 * Writes one log line under the "kts" tag for each full-screen ad callback it receives; only the
 * callback that takes a ShowError logs at error level.
 */
package app.home;

import android.util.Log;

import ads.ShowError;

/**
 * Logs the events of a full-screen ad.
 */
public final class AdEventListener extends ads.FullScreenContentCallback {
    @Override
    public final void A() {
        Log.d("kts", "Ad recorded an impression.");
    }

    @Override
    public final void C() {
        Log.d("kts", "Ad showed fullscreen content.");
    }

    @Override
    public final void x() {
        Log.d("kts", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void z(ShowError adError) {
        // The passed adError is not written out; the log always gets the same fixed message.
        Log.e("kts", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void u() {
        Log.d("kts", "Ad was clicked.");
    }
}
