// Stand-in for the ad SDK's type of the owner state of a snapshot.
package app.media;

public interface OwnerState {
}
