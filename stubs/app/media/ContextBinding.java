// Stand-in for the ad SDK's Dagger binding of the application module's context.
package app.media;

public class ContextBinding implements ValueSupplier {
    /** The application module's context source (a ContextFactory). */
    public ValueSupplier contextSource;

    @Override
    public Object get() {
        return ((ContextFactory) contextSource).context();
    }
}
