// Stand-in for the ad SDK's error logger; error logs a message and its cause.
package mobileads;

import android.util.Log;

public final class ClientLog {
    private ClientLog() {
    }

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
