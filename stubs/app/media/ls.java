// Stand-in for the ad SDK's INativeAdImage proxy over a remote binder.
package app.media;

import android.os.IBinder;

public class ls extends bj implements ms {
    public ls(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
