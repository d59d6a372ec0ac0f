// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class ListenerFactory extends IndexedFactory {
    public ListenerFactory(Object a, int kind) {
        super(kind, a);
    }
}
