// Stand-in for the ad SDK's shaded ExoPlayer Assertions.
package app.media;

public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException when {@code expression} is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
