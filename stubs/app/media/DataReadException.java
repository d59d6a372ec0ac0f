// Stand-in for the ad SDK's shaded ExoPlayer DataSourceException.
package app.media;

import java.io.IOException;

public class DataReadException extends IOException {
    /** The error code, e.g. 2008: the read position is out of range. */
    public final int reason;

    public DataReadException(int reason) {
        this.reason = reason;
    }
}
