// Stand-in for a Dagger provider (one of its R8 names) in the ad SDK; each name extends the one before, so a source serves them all.
package app.media;

public interface Dependency extends ValueSupplier {
}
