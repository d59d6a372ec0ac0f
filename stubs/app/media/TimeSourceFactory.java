// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class TimeSourceFactory extends IndexedFactory {
    public TimeSourceFactory(int kind, Object a) {
        super(kind, a);
    }
}
