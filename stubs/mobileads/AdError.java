// Stand-in for the ad SDK's AdError; toRemoteError() gives it in the form the remote listener takes.
package mobileads;

public class AdError {
    /** The error as handed to the remote listener; the stand-in hands on itself. */
    public Object toRemoteError() {
        return this;
    }
}
