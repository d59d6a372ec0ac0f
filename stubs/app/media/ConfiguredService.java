// Stand-in for the ad SDK's service CachedServiceProvider makes.
package app.media;

public class ConfiguredService {
    public ConfiguredService(Environment environment, ServiceConfig config, ServiceSettings settings,
            IoDispatcher dispatcher) {
    }
}
