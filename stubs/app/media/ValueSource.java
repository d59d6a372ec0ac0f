// Stand-in for dagger.internal.Provider, the type of the graph's sources in the ad SDK; each name extends the one before, so a source serves them all.
package app.media;

public interface ValueSource extends SourceFactory {
}
