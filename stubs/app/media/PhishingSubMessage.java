// Stand-in for the ad SDK's generated protobuf message that PhishingReport holds as its sub-message.
package app.media;

public final class PhishingSubMessage {
    private static final PhishingSubMessage DEFAULT_INSTANCE = new PhishingSubMessage();

    public static PhishingSubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
