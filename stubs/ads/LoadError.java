// Stand-in for the ad SDK's LoadAdError (Google Mobile Ads); the menus log its message.
package ads;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
