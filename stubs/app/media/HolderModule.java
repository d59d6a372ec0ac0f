// Stand-in for the ad SDK's Dagger module holding a value.
package app.media;

public class HolderModule {
    public HeldValue value;
}
