// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class MonitorSetFactory extends IndexedFactory {
    public MonitorSetFactory(Object a, int kind) {
        super(kind, a);
    }
}
