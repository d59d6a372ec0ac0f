// Stand-in for the ad SDK's JavaScript call target (a type only here).
package app.media;

public class ai1 {
}
