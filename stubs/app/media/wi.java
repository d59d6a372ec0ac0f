// Stand-in for the ad SDK's generated protobuf builder of PhishingReport.
package app.media;

public final class wi extends MessageBuilder {
    public wi() {
        super(new PhishingReport());
    }
}
