// Stand-in for the ad SDK's caching data source over a base data source.
package app.media;

import androidx.lifecycle.q_2;

import exoplayer.upstream.DataSource;

public class oa0 implements DataSource {
    public final DataSource base;
    public final ta0 settings;
    public final q_2 task;

    public oa0(Object context, DataSource base, Object x, Object y, ta0 settings, q_2 task) {
        this.base = base;
        this.settings = settings;
        this.task = task;
    }
}
