// Stand-in for the ad SDK's generated protobuf message RequestRecord.
package app.media;

public final class RequestRecord {
    private static final RequestRecord DEFAULT_INSTANCE = new RequestRecord();

    /** The default instance. */
    public static RequestRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
