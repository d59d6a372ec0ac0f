// Stand-in for ExoPlayer's MediaCodecInfo; name is the codec name.
package exoplayer.mediacodec;

public class MediaCodecInfo {
    public final String name;

    /**
     * ExoPlayer builds MediaCodecInfo through newInstance with many more values, but this one
     * takes only the name.
     */
    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
