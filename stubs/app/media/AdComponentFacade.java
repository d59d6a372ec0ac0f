// Stand-in for the ad SDK's ad component facade.
package app.media;

public class AdComponentFacade {
}
