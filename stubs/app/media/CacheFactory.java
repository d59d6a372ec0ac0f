// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class CacheFactory extends IndexedFactory {
    public CacheFactory(Object... sources) {
        super(0, sources);
    }
}
