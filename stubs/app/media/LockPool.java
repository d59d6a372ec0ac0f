// Stand-in for the ad SDK's pool of locks shared by some of ComponentGraph's factories.
package app.media;

public final class LockPool {
    public LockPool(int size) {
    }
}
