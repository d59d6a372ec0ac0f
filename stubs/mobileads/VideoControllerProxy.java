// Stand-in for the ad SDK's video controller proxy.
package mobileads;

public class VideoControllerProxy {
}
