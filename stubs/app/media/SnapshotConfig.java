// Stand-in for the ad SDK's type of the config state of a snapshot.
package app.media;

public interface SnapshotConfig {
}
