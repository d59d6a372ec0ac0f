// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class ContextSettings extends IndexedFactory {
    public ContextSettings(Object a, Object b) {
        super(0, a, b);
    }
}
