/*
 * Records one load request: its source, listener, url and key, a lock object, timing and
 * byte-range fields that start at -1, a byte counter at zero, and a per-instance queue of pending
 * items.
 */
package app.media;

import java.util.LinkedList;

public final class PendingLoad {
    public final Object lock = new Object();
    public final Environment source;
    public final LoadListener listener;
    public final String url;
    public final String key;

    public long startTime = -1;
    public long endTime = -1;
    public long bytesLoaded = 0;

    public long rangeStart = -1;
    public long rangeEnd = -1;

    public final LinkedList pending;
    public PendingLoad(Environment source, LoadListener listener, String url, String key) {
        this.source = source;
        this.listener = listener;
        this.url = url;
        this.key = key;
        pending = new LinkedList();
    }
}
