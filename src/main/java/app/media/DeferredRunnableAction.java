package app.media;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRunnableAction extends th0 {
    public final Executor executor;
    public final Runnable action;
    public final wt listener;

    public DeferredRunnableAction(nj0 container, wt acceptor, Runnable accept, Executor executor2) {
        super(container);
        this.listener = acceptor;
        this.action = accept;
        this.executor = executor2;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(FrameLayout container, m4.d4_2 listener2) {
    }

    @Override
    public final View c() {
        return null;
    }

    @Override
    public final m4.e2_2 d() {
        return null;
    }

    @Override
    public final yi1 e() {
        return null;
    }

    @Override
    public final yi1 f() {
        return null;
    }

    @Override
    public final void a() {
        MergedRunnable task = new MergedRunnable(this, 2, new wi0(new AtomicReference(this.action)));
        this.executor.execute(task);
    }
}
