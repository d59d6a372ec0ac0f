// Stand-in for the ad SDK's ServiceSettings.
package app.media;

public class ServiceSettings {
}
