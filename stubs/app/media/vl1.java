// Stand-in for the ad SDK's report sink; b takes a built report.
package app.media;

public interface vl1 {
    void b(Object report);
}
