// Stand-in for AndroidX's ViewCompat: a is its view-animator map, e_2 its relative padding calls.
package o0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class c0_2 {
    public static WeakHashMap<View, r0_2> a = new WeakHashMap<>();

    private c0_2() {
    }

    public static final class e_2 {
        private e_2() {
        }

        public static int e(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static int f(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static void k(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
