// Stand-in for the ad SDK's Dagger provider of its options.
package app.media;

public interface OptionsFactory extends ValueSupplier {
    Options options();
}
