// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package wiring;

import app.media.IndexedFactory;

public final class AssetFactory extends IndexedFactory {
    public AssetFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}
