// Stand-in for the ad SDK's type of ComponentGraph's event sink.
package app.media;

public interface EventSink {
}
