// Stand-in for ExoPlayer's OggSeeker: a = read, b = createSeekMap, g = startSeek.
package app.media;

public interface z1 {
    long a(n1_2 input);

    m2_2 b();

    void g(long targetGranule);
}
