// Stand-in for the ad SDK's shaded ListenableFuture.
package async;

import java.util.concurrent.Future;

public interface PendingValue extends Future {
}
