// Stand-in for the ad SDK's error logger; e logs a message and its cause.
package q4;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
