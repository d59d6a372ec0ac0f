// Stand-in for the ad SDK's engine reference: release() releases it.
package mobileads.internal;

public interface EngineReference {
    void release();
}
