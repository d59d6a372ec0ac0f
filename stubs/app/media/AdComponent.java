// Stand-in for the ad SDK's ad component.
package app.media;

public class AdComponent {
}
