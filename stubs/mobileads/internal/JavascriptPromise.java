// Stand-in for the ad SDK's promise: reject rejects it.
package mobileads.internal;

public interface JavascriptPromise {
    void reject(JavascriptEngineException error);
}
