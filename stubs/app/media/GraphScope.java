// Stand-in for the ad SDK's base of its generated Dagger components.
package app.media;

public abstract class GraphScope {
}
