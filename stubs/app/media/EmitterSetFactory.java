// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class EmitterSetFactory extends IndexedFactory {
    public EmitterSetFactory(Object a, int kind) {
        super(kind, a);
    }
}
