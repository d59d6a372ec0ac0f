// Stand-in for the ad SDK's Dagger provider of its device clock.
package app.media;

public interface ClockFactory extends ValueSupplier {
    @Override
    DeviceClock get();
}
