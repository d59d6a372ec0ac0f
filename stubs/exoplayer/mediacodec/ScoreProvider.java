// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider: getScore gives the codec's score.
package exoplayer.mediacodec;

public interface ScoreProvider {
    int getScore(Object codecInfo);
}
