// Stand-in for the ad SDK's AdSizeParcel: a context and the ad sizes it was made from.
package m4;

import android.content.Context;

import e4.g_2;

public class d4_2 {
    public final Context context;
    public final g_2[] sizes;

    public d4_2(Context context, g_2[] sizes) {
        this.context = context;
        this.sizes = sizes;
    }
}
