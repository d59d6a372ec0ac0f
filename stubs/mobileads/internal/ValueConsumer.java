// Stand-in for the ad SDK's consumer callback (accept takes the value).
package mobileads.internal;

public interface ValueConsumer {
    void accept(Object value);
}
