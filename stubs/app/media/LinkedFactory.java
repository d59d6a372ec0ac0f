// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class LinkedFactory extends IndexedFactory {
    public LinkedFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
