// Stand-in for the ad SDK's signal options.
package app.media;

public class SignalOptions {
}
