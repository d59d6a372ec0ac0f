// Stand-in for the ad SDK's rendering adapter base (view, video controller and size getters).
package app.media;

import adsize.AdSizeInfo;

import android.view.View;
import android.widget.FrameLayout;

public abstract class th0 {
    public th0(nj0 container) {
    }

    public abstract void a();

    public abstract int b();

    public abstract View c();

    public abstract m4.e2_2 d();

    public abstract AdSizeInfo e();

    public abstract AdSizeInfo f();

    public abstract void g();

    public abstract void h(FrameLayout container, adsize.AdSizeParcel adSize);
}
