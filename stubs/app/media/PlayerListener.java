// Stand-in for the ad SDK's video player listener.
package app.media;

public interface PlayerListener {
}
