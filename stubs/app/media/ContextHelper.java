// Stand-in for the ad SDK's context helper.
package app.media;

import android.content.Context;

public class ContextHelper {
    public ContextHelper(Context context) {
    }
}
