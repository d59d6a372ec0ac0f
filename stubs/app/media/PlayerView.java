// Stand-in for the ad SDK's video view, the player listener; nothing is shown here.
package app.media;

public class PlayerView implements PlayerListener {
    public void onVideoSizeChanged(int width, int height) {
    }

    public void onWindowVisibilityChanged(int visibility) {
    }
}
