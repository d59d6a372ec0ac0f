// Stand-in for the ad SDK's callback interface that ClientInfoUpdater implements.
package app.media;

public interface UpdateCallback {
    void update();
}
