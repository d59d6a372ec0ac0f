// Stand-in for the ad SDK's shaded Guava CharMatcher.is(char).
package app.media;

public class SingleCharMatcher {
    public SingleCharMatcher(char match) {
    }
}
