// Stand-in for the ad SDK's shaded device clock.
package support;

public class DeviceClock {
}
