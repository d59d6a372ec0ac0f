// Stand-in for the ad SDK's remote native ad: its headline and its images (as binders).
package mobileads.internal;

import android.os.RemoteException;

public interface RemoteNativeAd {
    String getHeadline() throws RemoteException;

    Iterable getImages() throws RemoteException;
}
