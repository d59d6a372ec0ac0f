// Stand-in for the ad SDK's remote ad listener: onFailure reports a failure.
package mobileads.internal;

public interface RemoteAdListener {
    void onFailure(Object error) throws android.os.RemoteException;
}
