// Stand-in for ExoPlayer's SeekMap.Unseekable: a duration and a start position, no seeking.
package exoplayer.extractor;

/**
 * Only holds the two values, whereas ExoPlayer's Unseekable also answers isSeekable with false and
 * offers startPosition as its one seek point.
 */
public class UnseekableSeekMap implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
