// Stand-in base for the ad SDK's generated (R8-merged) Dagger factories of ComponentGraph; their own
// products are the SDK's and unknown here, so each factory makes a Product that records it.
package app.media;

public class IndexedFactory implements ValueSource {
    /** Which of the merged factories this is. */
    public final int kind;
    /** The sources and modules it was given. */
    public final Object[] sources;

    public IndexedFactory(int kind, Object... sources) {
        this.kind = kind;
        this.sources = sources;
    }

    /** Makes a new product of this factory. */
    @Override
    public Object get() {
        return new Product(this);
    }

    /** What a factory makes: it serves as each of the graph's product types. */
    public static final class Product implements EventSink, StatusHolder, PendingQueue, Metrics {
        /** The factory that made it. */
        public final IndexedFactory factory;

        Product(IndexedFactory factory) {
            this.factory = factory;
        }
    }
}
