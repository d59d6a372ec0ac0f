// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class MapperFactory extends IndexedFactory {
    public MapperFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
