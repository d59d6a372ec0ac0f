// Stand-in for the ad SDK's signal options model.
package app.media;

public class Options {
}
