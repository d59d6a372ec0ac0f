// Stand-in for ExoPlayer's OggSeeker.
package exoplayer.extractor;

public interface OggSeeker {
    /**
     * ExoPlayer's read declares IOException, but this one declares no checked exception.
     */
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long targetGranule);
}
