// Stand-in for the ad SDK's IoDispatcher.
package app.media;

public class IoDispatcher {
}
