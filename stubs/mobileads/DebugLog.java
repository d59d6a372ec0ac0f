// Stand-in for the ad SDK's debug logger; debug logs a message.
package mobileads;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
