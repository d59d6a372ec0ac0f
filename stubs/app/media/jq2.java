// Stand-in for ExoPlayer's MediaCodecInfo; a is the codec name.
package app.media;

public class jq2 {
    public final String a;

    public jq2(String name) {
        this.a = name;
    }
}
