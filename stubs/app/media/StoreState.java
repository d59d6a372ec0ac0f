// Stand-in for the ad SDK's type of the store state of a snapshot.
package app.media;

public interface StoreState {
}
