// Stand-in for the ad SDK's generated protobuf message a sub-message of PhishingReport.
package app.media;

public final class PhishingSubMessage {
    private static final PhishingSubMessage DEFAULT_INSTANCE = new PhishingSubMessage();

    public static PhishingSubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
