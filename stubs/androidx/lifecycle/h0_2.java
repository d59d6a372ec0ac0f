// Stand-in for an R8-repackaged ad SDK class (not androidx): Material's colour lookup.
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class h0_2 {
    /** The colour of theme attribute {@code attr} in the view's context. */
    public static int i(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
