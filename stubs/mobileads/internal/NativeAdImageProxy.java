// Stand-in for the ad SDK's INativeAdImage proxy over a remote binder.
package mobileads.internal;

import android.os.IBinder;

public class NativeAdImageProxy extends BinderProxyBase implements INativeAdImage {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
