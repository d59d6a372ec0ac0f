// Stand-in for the ad SDK's Dagger provider of its device clock.
package app.media;

import support.DeviceClock;

public interface ClockFactory extends ValueSupplier {
    @Override
    DeviceClock get();
}
