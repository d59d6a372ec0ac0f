// Stand-in for the ad SDK's shaded dagger.internal.DelegateFactory: a source set after it is handed out.
package app.media;

public class DelegateSource implements ValueSource {
    /** The source this one reads through; set once the graph has built it. */
    public ValueSource delegate;

    @Override
    public Object get() {
        // An unset delegate gives a NullPointerException here, unlike Dagger's DelegateFactory,
        // which throws IllegalStateException.
        return delegate.get();
    }
}
