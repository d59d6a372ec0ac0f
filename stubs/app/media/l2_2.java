// Stand-in for ExoPlayer's SeekMap.Unseekable: a duration and a start position, no seeking.
package app.media;

public class l2_2 implements m2_2 {
    public final long durationUs;
    public final long startPosition;

    public l2_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
