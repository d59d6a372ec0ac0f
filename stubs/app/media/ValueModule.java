// Stand-in for the ad SDK's Dagger module holding an instance.
package app.media;

public class ValueModule {
    public Object instance;
}
