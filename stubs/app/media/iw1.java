// Stand-in for ExoPlayer's Util; a is SDK_INT, the device's API level.
package app.media;

import android.os.Build;

public final class iw1 {
    public static int a = Build.VERSION.SDK_INT;

    private iw1() {
    }
}
