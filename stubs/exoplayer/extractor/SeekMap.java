// Stand-in for ExoPlayer's SeekMap (a type only here).
package exoplayer.extractor;

/**
 * Declares none of ExoPlayer's isSeekable, getDurationUs or getSeekPoints.
 */
public interface SeekMap {
}
