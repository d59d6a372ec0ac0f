// Stand-in for the ad SDK's rendering listener.
package app.media;

public class RenderingListener {
}
