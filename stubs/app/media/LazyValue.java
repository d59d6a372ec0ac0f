// Stand-in for the ad SDK's shaded dagger.Lazy (a value made on first use); SourceCache is one.
package app.media;

public interface LazyValue {
}
