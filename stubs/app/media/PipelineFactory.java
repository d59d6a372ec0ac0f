// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class PipelineFactory extends IndexedFactory {
    public PipelineFactory(int kind, Object a) {
        super(kind, a);
    }
}
