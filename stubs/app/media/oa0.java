// Stand-in for the ad SDK's caching data source over a base data source.
package app.media;

public class oa0 implements mb2 {
    public final mb2 base;
    public final ta0 settings;
    public final MergedCallable task;

    public oa0(Object context, mb2 base, Object x, Object y, ta0 settings, MergedCallable task) {
        this.base = base;
        this.settings = settings;
        this.task = task;
    }
}
