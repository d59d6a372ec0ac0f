// Stand-in for the ad SDK's IAdManagerCreator proxy over a remote binder.
package m4;

import android.os.IBinder;

import app.media.bj;

public class n0_2 extends bj {
    public n0_2(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }
}
