// Stand-in for the ad SDK's shaded Guava Splitter.
package text;

import app.media.SingleCharMatcher;

public final class TokenSplitter {
    private TokenSplitter() {
    }

    public static TokenSplitter on(SingleCharMatcher separator) {
        return new TokenSplitter();
    }
}
