// Stand-in for the ad SDK's JavaScript engine error.
package app.media;

public class iy extends Exception {
    public iy(String message) {
        super(message);
    }
}
