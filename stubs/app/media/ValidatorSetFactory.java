// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class ValidatorSetFactory extends IndexedFactory {
    public ValidatorSetFactory(Object a, int kind) {
        super(kind, a);
    }
}
