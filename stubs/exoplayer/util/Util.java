// Stand-in for ExoPlayer's Util; SDK_INT is the device's API level.
package exoplayer.util;

import android.os.Build;

public final class Util {
    /**
     * Unlike ExoPlayer's Util.SDK_INT, this is not final, so it can be reassigned.
     */
    public static int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
