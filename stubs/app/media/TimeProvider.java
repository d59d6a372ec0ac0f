// Stand-in for the ad SDK's TimeProvider.
package app.media;

public class TimeProvider {
}
