// Stand-in for ExoPlayer's MediaCodecUtil; a is its codec profile pattern.
package app.media;

import java.util.regex.Pattern;

public final class zq2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private zq2() {
    }
}
