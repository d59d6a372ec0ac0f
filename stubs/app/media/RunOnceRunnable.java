// Stand-in for the ad SDK's run-once wrapper: the held runnable runs on the first call only.
package app.media;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceRunnable implements Runnable {
    private final AtomicReference reference;

    public RunOnceRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void run() {
        Runnable action = (Runnable) reference.getAndSet(null);
        if (action != null) {
            action.run();
        }
    }
}
