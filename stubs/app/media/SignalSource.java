// Stand-in for the ad SDK's ad-request signal source.
package app.media;

import async.PendingValue;

public interface SignalSource {
    PendingValue loadFuture();

    int getPriority();
}
