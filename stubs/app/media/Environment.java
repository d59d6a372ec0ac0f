// Stand-in for the ad SDK's environment (its context wrapper).
package app.media;

public class Environment {
}
