/*
 * Delivers a captured visibility value later: run reads the owner's current listener, skips the
 * call when it is null, and otherwise reports the value through it as a PlayerView.
 */
package app.media;

public final class WindowVisibilityNotifier implements Runnable {
    public final PlayerController owner;
    public final int visibility;
    @Override
    public final void run() {
        final PlayerListener listener = owner.listener;
        if (listener != null) {
            ((PlayerView)listener).onWindowVisibilityChanged(visibility);
        }
    }

    public WindowVisibilityNotifier(final PlayerController owner, final int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }
}
