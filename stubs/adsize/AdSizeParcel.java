// Stand-in for the ad SDK's AdSizeParcel (the sizes of an ad).
package adsize;

import android.content.Context;

public class AdSizeParcel {
    public AdSizeParcel(Context context, AdSize[] sizes) {
    }
}
