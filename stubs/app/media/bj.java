// Stand-in for the ad SDK's binder proxy base: a remote interface reached through its binder.
package app.media;

import android.os.IBinder;
import android.os.IInterface;

public class bj implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public bj(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
