// Stand-in for the ad SDK's executor type (its shaded ListeningExecutorService).
package app.media;

import java.util.concurrent.Executor;

/**
 * Extends only Executor, whereas Guava's ListeningExecutorService extends ExecutorService and
 * returns ListenableFuture from submit.
 */
public interface TaskExecutor extends Executor {
}
