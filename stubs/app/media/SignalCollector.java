// Stand-in for the ad SDK's signal collector that reflection tasks run for.
package app.media;

public class SignalCollector {
}
