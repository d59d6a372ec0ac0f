/*
 * Shares Guava splitters that cut at ':' or '*', and keeps per-instance state: a position starting
 * at zero, an entry list and a count.
 */
package app.media;

import java.util.ArrayList;
import com.google.common.base.Splitter;

public final class HeaderParser {

    public static final Splitter COLON_SPLITTER = Splitter.on(':');
    public static final Splitter STAR_SPLITTER = Splitter.on('*');

    public HeaderParser() {
        this.entries = new ArrayList();
    }
    public int position = 0;
    public final ArrayList entries;
    public int count;
}
