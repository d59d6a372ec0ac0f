// Stand-in for the ad SDK's shaded device clock.
package app.media;

public class DeviceClock {
}
