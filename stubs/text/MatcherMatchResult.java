// Stand-in for kotlin.text.MatcherMatchResult (package-private in kotlin-stdlib): a found match,
// with its Matcher.
package text;

import java.util.regex.Matcher;

/**
 * Holds only the matcher and input, whereas Kotlin's class also gives range, value, groups and
 * next().
 */
public final class MatcherMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
