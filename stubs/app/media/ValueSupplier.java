// Stand-in for the ad SDK's shaded javax.inject.Provider: a source of one value.
package app.media;

public interface ValueSupplier {
    Object get();
}
