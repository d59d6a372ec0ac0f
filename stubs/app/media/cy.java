// Stand-in for the ad SDK's engine reference: i() releases it.
package app.media;

public interface cy {
    void i();
}
