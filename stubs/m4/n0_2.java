// Stand-in for the ad SDK's IAdManagerCreator proxy over a remote binder.
package m4;

import android.os.IBinder;

import mobileads.internal.BinderProxyBase;

public class n0_2 extends BinderProxyBase {
    public n0_2(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }
}
