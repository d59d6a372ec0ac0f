// Stand-in for the ad SDK's binder proxy base: a remote interface reached through its binder.
package mobileads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Only keeps the binder and descriptor, and nothing here transacts or writes the interface token
 * as a binder proxy does.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
