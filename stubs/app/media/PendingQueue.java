// Stand-in for the ad SDK's type of ComponentGraph's queue.
package app.media;

public interface PendingQueue {
}
