// Stand-in for the ad SDK's RequestFactory.
package app.media;

public class RequestFactory {
}
