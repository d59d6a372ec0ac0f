// Stand-in for an ad SDK client listener notified through onClientEvent().
package mobileads;

public interface ClientListener {
    void onClientEvent();
}
