// Stand-in for the ad SDK's debug logger; k logs a message.
package p4;

import android.util.Log;

public final class i1_2 {
    private i1_2() {
    }

    public static void k(String message) {
        Log.d("Ads", message);
    }
}
