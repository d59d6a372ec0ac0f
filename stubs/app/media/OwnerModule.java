// Stand-in for the ad SDK's Dagger module holding an owner's state.
package app.media;

public class OwnerModule {
    public Object state;
}
