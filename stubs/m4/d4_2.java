// Stand-in for the ad SDK's AdSizeParcel (the sizes of an ad).
package m4;

import android.content.Context;

public class d4_2 {
    public d4_2(Context context, e4.g_2[] sizes) {
    }
}
