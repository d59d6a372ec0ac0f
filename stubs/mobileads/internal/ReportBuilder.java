// Stand-in for the ad SDK's load report builder.
package mobileads.internal;

public interface ReportBuilder {
    void setMessage(String message);

    void setSuccess(boolean success);

    Object build();
}
