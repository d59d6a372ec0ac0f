// Stand-in for the ad SDK's LoadListener.
package app.media;

public class LoadListener {
}
