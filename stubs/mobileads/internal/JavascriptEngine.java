// Stand-in for the ad SDK's JavaScript engine; release() releases it.
package mobileads.internal;

public interface JavascriptEngine {
    void release();
}
