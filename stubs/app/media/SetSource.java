// Stand-in for the ad SDK's shaded dagger.internal.SetFactory: a set of single entries and contributed collections.
package app.media;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetSource implements ValueSource {
    private final List items;
    private final List groups;

    public SetSource(List items, List groups) {
        this.items = items;
        this.groups = groups;
    }

    /** The value of each item source, then every element of each group source's collection. */
    @Override
    public Object get() {
        // Unlike Dagger's SetFactory, null values are not rejected and the set returned is
        // modifiable.
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(((ValueSupplier) item).get());
        }
        for (Object group : groups) {
            set.addAll((Collection) ((ValueSupplier) group).get());
        }
        return set;
    }
}
