/*
 * Picks a value by kind: 0 reads sharedValue from Services.current, 1 and 2 cast source to a
 * module type and read its field, and any other kind returns null.
 */
package app.media;

public final class IndexedSupplier implements SourceFactory {
    public final int kind;
    public final Object source;

    public IndexedSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Services.current.sharedValue;
            case 1:
                // The cast throws ClassCastException if source is not the module type this kind
                // expects.
                return ((HolderModule) source).value;
            case 2:
                return ((ValueModule) source).instance;
            default:
                return null;
        }
    }
}
