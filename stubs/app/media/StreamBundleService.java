// Stand-in for the ad SDK's service CompositeProvider makes.
package app.media;

public class StreamBundleService {
    public StreamBundleService(StreamBundleRepository repository, TimeProvider time, ConfigService config,
            RequestFactory requests) {
    }
}
