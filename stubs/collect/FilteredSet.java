// Stand-in for Guava's Sets.FilteredSet: a live view of the elements of unfiltered that predicate
// keeps.
package collect;

import com.google.common.base.Predicate;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FilteredSet extends AbstractSet {
    public final Collection unfiltered;
    public final Predicate predicate;

    public FilteredSet(Set unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Iterates a copy, so remove leaves unfiltered unchanged; Guava's view iterates live, and
        // its add checks predicate.
        List kept = new ArrayList();
        for (Object value : unfiltered) {
            if (predicate.apply(value)) {
                kept.add(value);
            }
        }
        return kept.iterator();
    }

    @Override
    public int size() {
        int size = 0;
        for (Object value : unfiltered) {
            if (predicate.apply(value)) {
                size++;
            }
        }
        return size;
    }
}
