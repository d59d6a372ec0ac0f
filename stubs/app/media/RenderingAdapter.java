// Stand-in for the ad SDK's rendering adapter base (view, video controller and size getters).
package app.media;

import adsize.AdSizeInfo;

import android.view.View;
import android.widget.FrameLayout;

public abstract class RenderingAdapter {
    public RenderingAdapter(RenderingContainer container) {
    }

    public abstract void a();

    public abstract int b();

    public abstract View getView();

    public abstract mobileads.VideoControllerProxy getVideoController();

    public abstract AdSizeInfo e();

    public abstract AdSizeInfo f();

    public abstract void g();

    public abstract void h(FrameLayout container, adsize.AdSizeParcel adSize);
}
