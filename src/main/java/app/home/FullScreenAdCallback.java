package app.home;

import android.util.Log;

/**
 * Every hook only writes a log line under the "kts" tag. None of them touches the fragment or the
 * reward points.
 */
public final class FullScreenAdCallback extends androidx.activity.result.c_2 {
    @Override // androidx.activity.result.c_2
    public void u() {
        Log.d("kts", "Ad was clicked.");
    }

    @Override // androidx.activity.result.c_2
    public void x() {
        Log.d("kts", "Ad dismissed fullscreen content.");
    }

    @Override // androidx.activity.result.c_2
    public void z(e4.b_2 adError) {
        Log.e("kts", "Ad failed to show fullscreen content.");
    }

    @Override // androidx.activity.result.c_2
    public void A() {
        Log.d("kts", "Ad recorded an impression.");
    }

    @Override // androidx.activity.result.c_2
    public void C() {
        Log.d("kts", "Ad showed fullscreen content.");
    }
}
