package app.media;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncSignalProvider implements SignalSource {
    public final TaskExecutor taskRunner;
    public final ScheduledExecutorService scheduler;
    public final String tag;
    public final Context context;
    public final RequestSettings settings;
    public final SignalOptions options;

    /**
     * The pool is stored as a TaskExecutor, so AdRequestPool must be one.
     */
    public AsyncSignalProvider(AdRequestPool taskRunner, ScheduledExecutorService scheduler,
            String tag, Context context, RequestSettings settings, SignalOptions options) {
        this.taskRunner = taskRunner;
        this.scheduler = scheduler;
        this.tag = tag;
        this.context = context;
        this.settings = settings;
        this.options = options;
    }

    // Runs the signal task only when the gate flag is on and the settings allow it.
    @Override
    public final ListenableFuture loadFuture() {
        Flag signalGate = Flags.signalGate;
        // If the store returns null for the flag, unboxing it throws NullPointerException.
        if ((Boolean) FlagRegistry.instance.store.read(signalGate) && !this.settings.restricted) {
            return Futures.submit(new MergedCallable(10, this), this.taskRunner);
        }
        // When the signal is skipped, callers still get a completed future, never null.
        return Futures.immediateFuture(new SignalResult(0, null));
    }

    @Override
    public final int getPriority() {
        return 33;
    }
}
