// Stand-in for the second of the two ExoPlayer extractors the ad SDK's factory makes (a type only
// here).
package exoplayer.extractor;

/**
 * Defines none of ExoPlayer's sniff, init, read, seek or release.
 */
public class SecondExtractor implements Extractor {
}
