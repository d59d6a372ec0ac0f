// Stand-in for the ad SDK's report sink; submit takes a built report.
package mobileads.internal;

public interface ReportSink {
    void submit(Object report);
}
