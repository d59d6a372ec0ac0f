// Stand-in for the ad SDK's shaded view helpers; i(View, int) is Material's
// MaterialColors.getColor (a theme colour attribute resolved against the view's context).
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class h0_2 {
    private h0_2() {
    }

    /** The colour the view's theme gives the attribute. */
    public static int i(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }
}
