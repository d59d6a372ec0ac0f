// Stand-in for the ad SDK's rendering container.
package app.media;

public class RenderingContainer {
}
