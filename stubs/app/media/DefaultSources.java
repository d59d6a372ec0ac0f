// Stand-in for the ad SDK's holder of its standard defaults factory.
package app.media;

public final class DefaultSources {
    public static final DefaultsFactory standard = new DefaultsFactory(0);
}
