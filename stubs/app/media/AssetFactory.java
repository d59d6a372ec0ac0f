// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class AssetFactory extends IndexedFactory {
    public AssetFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}
