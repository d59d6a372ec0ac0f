// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class WatcherSet extends IndexedFactory {
    public WatcherSet(Object a) {
        super(0, a);
    }
}
