// Stand-in for kotlin.text.MatcherMatchResult (package-private in kotlin-stdlib): a found match,
// with its Matcher in a.
package p9;

import java.util.regex.Matcher;

public final class c_2 {
    public final Matcher a;
    public final CharSequence input;

    public c_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }
}
