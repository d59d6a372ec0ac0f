// Stand-in for the ad SDK's generated protobuf message a sub-message of PhishingReport.
package app.media;

public final class aj {
    private static final aj DEFAULT_INSTANCE = new aj();

    /** The default instance. */
    public static aj K() {
        return DEFAULT_INSTANCE;
    }
}
