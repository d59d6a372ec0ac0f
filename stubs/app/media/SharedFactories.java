// Stand-in for the ad SDK's holder of shared factory singletons used by ComponentGraph.
package app.media;

public final class SharedFactories {
    public static final DefaultsFactory baseFactory = new DefaultsFactory(1);
    public static final DefaultsFactory tokenFactory = new DefaultsFactory(2);
    public static final DefaultsFactory reporterFactory = new DefaultsFactory(3);
    public static final DefaultsFactory schedulerFactory = new DefaultsFactory(4);
    public static final DefaultsFactory mapperFactory = new DefaultsFactory(5);
}
