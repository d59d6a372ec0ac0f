// Stand-in for the ad SDK's ad-request signal source.
package app.media;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource {
    ListenableFuture loadFuture();

    int getPriority();
}
