// Stand-in for the ad SDK's shaded dagger.internal.DoubleCheck: a source that makes its value once.
package app.media;

public final class SourceCache implements ValueSource, LazyValue {
    private final ValueSupplier supplier;
    private volatile Object value;
    private volatile boolean made;

    private SourceCache(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    /** A source that asks {@code supplier} once and hands out that value from then on. */
    public static ValueSource single(ValueSupplier supplier) {
        return new SourceCache(supplier);
    }

    /** The same once-only source, as a lazy value. */
    public static LazyValue lazy(ValueSupplier supplier) {
        return new SourceCache(supplier);
    }

    @Override
    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    // Unlike Dagger's DoubleCheck, the supplier is kept after first use and
                    // reentrant calls go unchecked.
                    value = supplier.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
