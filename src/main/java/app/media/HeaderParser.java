package app.media;

import java.util.ArrayList;
import text.TokenSplitter;

public final class HeaderParser {

    public static final TokenSplitter COLON_SPLITTER = TokenSplitter.on(new SingleCharMatcher(':'));
    public static final TokenSplitter STAR_SPLITTER = TokenSplitter.on(new SingleCharMatcher('*'));

    public HeaderParser() {
        this.entries = new ArrayList();
    }
    public int position = 0;
    public final ArrayList entries;
    public int count;
}
