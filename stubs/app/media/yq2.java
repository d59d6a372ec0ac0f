// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider: e = the codec's score.
package app.media;

public interface yq2 {
    int e(Object codecInfo);
}
