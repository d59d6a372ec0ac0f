// Stand-in for the ad SDK's pool of locks shared by some of ComponentGraph's factories.
package preferences;

public final class LockPool {
    public LockPool(int size) {
    }
}
