// Stand-in for an ad SDK listener notified through onNotify().
package mobileads.internal;

public interface NotifyListener {
    void onNotify();
}
