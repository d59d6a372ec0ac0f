// Stand-in for the ad SDK's HeldValue.
package app.media;

public class HeldValue {
}
