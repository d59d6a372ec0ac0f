/*
 * Delivers a captured width and height later: run reads the owner's listener at that moment and,
 * if one is set, casts it to PlayerView and reports the new size.
 */
package app.media;

public final class SizeChangeNotifier implements Runnable {
    public final PlayerSurface owner;
    public final int width;
    public final int height;
    @Override
    public final void run() {
        final PlayerListener listener = owner.listener;
        if (listener != null) {
            ((PlayerView)listener).onVideoSizeChanged(width, height);
        }
    }

    public SizeChangeNotifier(final PlayerSurface owner, final int width, final int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }
}
