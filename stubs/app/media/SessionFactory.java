// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class SessionFactory extends IndexedFactory {
    public SessionFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
