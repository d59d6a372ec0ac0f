// Stand-in for the ad SDK's shared ad-request thread pool; here it runs each task on the calling thread.
package app.media;

public final class AdRequestPool implements TaskExecutor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
