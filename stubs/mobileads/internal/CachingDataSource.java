// Stand-in for the ad SDK's caching data source over a base data source.
package mobileads.internal;

import app.media.MergedCallable;

import exoplayer.upstream.DataSource;

public class CachingDataSource implements DataSource {
    public final DataSource base;
    public final DataSourceSettings settings;
    public final MergedCallable task;

    public CachingDataSource(Object context, DataSource base, Object x, Object y, DataSourceSettings settings, MergedCallable task) {
        this.base = base;
        this.settings = settings;
        this.task = task;
    }
}
