// Stand-in for the ad SDK's video controller holding the player listener.
package app.media;

public class PlayerController {
    public PlayerListener listener;
}
