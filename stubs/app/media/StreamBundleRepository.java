// Stand-in for the ad SDK's StreamBundleRepository.
package app.media;

public class StreamBundleRepository {
}
