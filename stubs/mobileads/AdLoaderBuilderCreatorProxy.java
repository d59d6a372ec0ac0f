// Stand-in for the ad SDK's IAdLoaderBuilderCreator proxy over a remote binder.
package mobileads;

import android.os.IBinder;

import mobileads.internal.BinderProxyBase;

public class AdLoaderBuilderCreatorProxy extends BinderProxyBase {
    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
