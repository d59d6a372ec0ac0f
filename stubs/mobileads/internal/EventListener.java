// Stand-in for an ad SDK listener notified through onEvent().
package mobileads.internal;

public interface EventListener {
    void onEvent();
}
