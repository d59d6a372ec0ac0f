// Stand-in for the ad SDK's shaded ExoPlayer DataSpec: what to read.
package app.media;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;
    /** The offset of the first byte to read. */
    public final long position;
    /** The number of bytes to read, or -1 for all that remain. */
    public final long length;

    public DataRequest(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
