// Stand-in for the ad SDK's video surface holding the player listener.
package app.media;

public class PlayerSurface {
    public PlayerListener listener;
}
