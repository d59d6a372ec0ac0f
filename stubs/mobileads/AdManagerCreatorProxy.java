// Stand-in for the ad SDK's IAdManagerCreator proxy over a remote binder.
package mobileads;

import android.os.IBinder;

import mobileads.internal.BinderProxyBase;

public class AdManagerCreatorProxy extends BinderProxyBase {
    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }
}
