// Stand-in for one of the ad SDK's merged lambda runnables; the body used here (kind 2) runs the
// runnable it was given.
package app.media;

public final class MergedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public MergedRunnable(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
