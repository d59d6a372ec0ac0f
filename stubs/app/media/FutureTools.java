// Stand-in for the ad SDK's shaded Futures helpers (submit a task, an already completed future).
package app.media;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import async.PendingValue;

public final class FutureTools {
    /** Runs {@code task} on {@code executor}; the future completes with its result. */
    public static PendingValue submit(Callable task, TaskExecutor executor) {
        Task future = new Task(task);
        executor.execute(future);
        return future;
    }

    /** A future already completed with {@code value}. */
    public static PendingValue immediate(Object value) {
        Task future = new Task(() -> value);
        future.run();
        return future;
    }

    private static final class Task extends FutureTask implements PendingValue {
        Task(Callable task) {
            super(task);
        }
    }
}
