// Stand-in for an R8-repackaged ad SDK class (not androidx): the mapper factory, Dagger's
// checkNotNull and Material's colour lookup.
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.util.Objects;

import app.media.DefaultsFactory;
import app.media.ValueSupplier;

public final class h0_2 {
    public static final ValueSupplier k = new DefaultsFactory(5);

    /** Dagger's checkNotNull: the value, or NullPointerException for null. */
    public static Object u(Object value) {
        return Objects.requireNonNull(value);
    }

    /** The colour of theme attribute {@code attr} in the view's context. */
    public static int i(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
