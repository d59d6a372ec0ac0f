// Stand-in for the ad SDK's ServiceConfig.
package app.media;

public class ServiceConfig {
}
