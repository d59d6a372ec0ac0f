/*
 * A rendering adapter that shows nothing itself: its view, video controller and both size-info
 * methods return null, b() returns 0, and g() and h() do nothing. Its only work is in a(), which
 * hands the wrapped action to the executor.
 */
package app.media;

import adsize.AdSizeInfo;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRunnableAction extends RenderingAdapter {
    public final Executor executor;
    public final Runnable action;
    public final RenderingListener listener;

    public DeferredRunnableAction(RenderingContainer container, RenderingListener listener, Runnable action, Executor executor) {
        super(container);
        this.listener = listener;
        this.action = action;
        this.executor = executor;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(FrameLayout container, adsize.AdSizeParcel adSize) {
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final mobileads.VideoControllerProxy getVideoController() {
        return null;
    }

    @Override
    public final AdSizeInfo e() {
        return null;
    }

    @Override
    public final AdSizeInfo f() {
        return null;
    }

    @Override
    public final void a() {
        // The action is wrapped in an AtomicReference-backed RunOnceRunnable, then merged with
        // this adapter and the constant 2. a() does not run the action directly; it runs on
        // whatever thread the executor chooses.
        MergedRunnable task = new MergedRunnable(this, 2, new RunOnceRunnable(new AtomicReference(this.action)));
        this.executor.execute(task);
    }
}
