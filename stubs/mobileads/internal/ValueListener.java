// Stand-in for the ad SDK's listener that takes a ListenerValue through onValue.
package mobileads.internal;

public interface ValueListener {
    void onValue(ListenerValue value);
}
