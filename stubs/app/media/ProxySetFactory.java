// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class ProxySetFactory extends IndexedFactory {
    public ProxySetFactory(Object a, int kind) {
        super(kind, a);
    }
}
