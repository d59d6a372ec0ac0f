// Stand-in for the ad SDK's type of ComponentGraph's metrics.
package app.media;

public interface Metrics {
}
