// Stand-in for the ad SDK's shaded ExoPlayer BaseDataSource; no transfer listeners are added here,
// so the transfer events reach no one.
package app.media;

import android.net.Uri;

import java.io.IOException;

public abstract class AbstractDataSource {
    protected AbstractDataSource(boolean isNetwork) {
    }

    public abstract Uri getUri();

    public abstract long open(DataRequest dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract void close() throws IOException;

    protected final void onTransferInitializing(DataRequest dataSpec) {
    }

    protected final void onTransferStarted(DataRequest dataSpec) {
    }

    protected final void onBytesTransferred(int bytesTransferred) {
    }

    protected final void onTransferEnded() {
    }
}
