// Stand-in for the ad SDK's caching data source over a base data source.
package mobileads.internal;

import androidx.lifecycle.q_2;

import exoplayer.upstream.DataSource;

public class CachingDataSource implements DataSource {
    public final DataSource base;
    public final DataSourceSettings settings;
    public final q_2 task;

    public CachingDataSource(Object context, DataSource base, Object x, Object y, DataSourceSettings settings, q_2 task) {
        this.base = base;
        this.settings = settings;
        this.task = task;
    }
}
