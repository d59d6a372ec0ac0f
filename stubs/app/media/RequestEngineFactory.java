// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class RequestEngineFactory extends IndexedFactory {
    public RequestEngineFactory(Object... sources) {
        super(0, sources);
    }
}
