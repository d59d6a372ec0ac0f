// Stand-in for the ad SDK's remote ad listener: s reports a failure.
package app.media;

public interface n00 {
    void s(Object error) throws android.os.RemoteException;
}
