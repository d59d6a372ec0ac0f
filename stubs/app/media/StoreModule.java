// Stand-in for the ad SDK's Dagger module holding a store's state.
package app.media;

public class StoreModule {
    public Object result;
}
