package app.media;

public final class CompositeProvider implements DependencyFactory {
    public final Dependency sourceProvider;
    public final Dependency infoProvider;
    public final Dependency loaderProvider;
    public final Dependency factoryProvider;

    @Override
    public final StreamBundleService get() {
        final StreamBundleRepository streamBundleRepository = (StreamBundleRepository)this.sourceProvider.get();
        final TimeProvider timeProvider = (TimeProvider)this.infoProvider.get();
        final ConfigService configService = (ConfigService)this.loaderProvider.get();
        final RequestFactory getRequestFactory = (RequestFactory)this.factoryProvider.get();
        return new StreamBundleService(streamBundleRepository, timeProvider, configService, getRequestFactory);
    }

    public CompositeProvider(final DependencyHandle sourceProvider, final DependencyHandle infoProvider, final DependencyHandle loaderProvider, final DependencyFactory factoryProvider) {
        this.sourceProvider = sourceProvider;
        this.infoProvider = infoProvider;
        this.loaderProvider = loaderProvider;
        this.factoryProvider = factoryProvider;
    }
}
