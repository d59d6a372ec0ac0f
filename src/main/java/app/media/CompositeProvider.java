/*
 * Builds a fresh StreamBundleService on every get() call, resolving its repository, time provider,
 * config service and request factory from their providers in that order and passing them straight
 * to the constructor.
 */
package app.media;

public final class CompositeProvider implements DependencyFactory {
    public final Dependency streamBundleRepositoryProvider;
    public final Dependency timeProviderProvider;
    public final Dependency configServiceProvider;
    public final Dependency requestFactoryProvider;

    @Override
    public final StreamBundleService get() {
        // Each cast assumes the provider yields an instance of that type; a mismatched binding
        // fails here with ClassCastException, not inside the service.
        final StreamBundleRepository streamBundleRepository = (StreamBundleRepository)this.streamBundleRepositoryProvider.get();
        final TimeProvider timeProvider = (TimeProvider)this.timeProviderProvider.get();
        final ConfigService configService = (ConfigService)this.configServiceProvider.get();
        final RequestFactory requestFactory = (RequestFactory)this.requestFactoryProvider.get();
        return new StreamBundleService(streamBundleRepository, timeProvider, configService, requestFactory);
    }

    /**
     * The request factory arrives as a DependencyFactory while the others arrive as
     * DependencyHandle; all four are stored as Dependency.
     */
    public CompositeProvider(final DependencyHandle streamBundleRepositoryProvider, final DependencyHandle timeProviderProvider, final DependencyHandle configServiceProvider, final DependencyFactory requestFactoryProvider) {
        this.streamBundleRepositoryProvider = streamBundleRepositoryProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.configServiceProvider = configServiceProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }
}
