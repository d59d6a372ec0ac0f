// Stand-in for the ad SDK's Dagger provider of a service config.
package app.media;

public interface ServiceConfigFactory {
    ServiceConfig get();
}
