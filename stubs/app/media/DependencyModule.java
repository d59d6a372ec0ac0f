// Stand-in for the ad SDK's Dagger module that several of ComponentGraph's factories take.
package app.media;

public class DependencyModule {
}
