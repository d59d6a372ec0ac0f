/*
 * Logs a fixed message under the "kts" tag from each of the five overridden callbacks; z alone
 * logs at error level, and it does not read the error it receives.
 */
package app.home;

import android.util.Log;

public final class FullScreenAdCallback extends ads.FullScreenContentCallback {
    @Override
    public void u() {
        Log.d("kts", "Ad was clicked.");
    }

    @Override
    public void x() {
        Log.d("kts", "Ad dismissed fullscreen content.");
    }

    @Override
    public void z(ads.ShowError adError) {
        Log.e("kts", "Ad failed to show fullscreen content.");
    }

    @Override
    public void A() {
        Log.d("kts", "Ad recorded an impression.");
    }

    @Override
    public void C() {
        Log.d("kts", "Ad showed fullscreen content.");
    }
}
