// Stand-in for the ad SDK's snapshot that ComponentGraph.buildSnapshot makes.
package app.media;

public final class Snapshot {
    public final SnapshotConfig config;
    public final OwnerState ownerState;
    public final StoreState storeState;
    public final LazyValue source;

    public Snapshot(SnapshotConfig config, OwnerState ownerState, StoreState storeState, LazyValue source) {
        this.config = config;
        this.ownerState = ownerState;
        this.storeState = storeState;
        this.source = source;
    }
}
