/*
 * Supplies a ConfiguredService, preferring the instance already held in the ServiceHolder and
 * otherwise building one from four injected dependencies.
 */
package app.media;

public final class CachedServiceProvider implements DependencyFactory {
    public final ServiceHolder holder;
    public final Dependency contextProvider;
    public final Dependency configProvider;
    public final Dependency settingsProvider;
    public final Dependency dispatcherProvider;

    @Override
    public final Object get() {
        // All four dependencies are resolved on every call, even when the holder already has an
        // instance.
        Environment context = (Environment)this.contextProvider.get();
        // The config dependency must be a ServiceConfigFactory at runtime, or this cast throws
        // ClassCastException.
        ServiceConfig config = ((ServiceConfigFactory)this.configProvider).get();
        ServiceSettings settings = (ServiceSettings)this.settingsProvider.get();
        IoDispatcher ioDispatcher = (IoDispatcher)this.dispatcherProvider.get();
        // A freshly built service is not written back into the holder, so an empty holder yields a
        // new instance on each call.
        ConfiguredService cachedService = (ConfiguredService)holder.instance;
        // Reuse the holder's instance when one is already present
        return cachedService == null ? new ConfiguredService(context, config, settings, ioDispatcher) : cachedService;
    }

    public CachedServiceProvider(final ServiceHolder holder, final DependencyHandle contextProvider, final DependencyHandle configProvider, final DependencyHandle settingsProvider, final DependencyHandle dispatcherProvider) {
        this.holder = holder;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
