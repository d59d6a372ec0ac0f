// Stand-in for the ad SDK's generated protobuf builder of PhishingReport.
package app.media;

public final class PhishingReportBuilder extends MessageBuilder {
    public PhishingReportBuilder() {
        super(new PhishingReport());
    }
}
