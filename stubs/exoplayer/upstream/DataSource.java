// Stand-in for ExoPlayer's DataSource (a type only here).
package exoplayer.upstream;

/**
 * Declares none of ExoPlayer's open, read, getUri or close.
 */
public interface DataSource {
}
