// Stand-in for Guava's Sets.FilteredSet: a live view of the elements of i that j keeps.
package app.media;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class hw1 extends AbstractSet {
    public final Collection i;
    public final os1 j;

    public hw1(Set unfiltered, os1 predicate) {
        this.i = unfiltered;
        this.j = predicate;
    }

    @Override
    public Iterator iterator() {
        List kept = new ArrayList();
        for (Object value : i) {
            if (j.apply(value)) {
                kept.add(value);
            }
        }
        return kept.iterator();
    }

    @Override
    public int size() {
        int size = 0;
        for (Object value : i) {
            if (j.apply(value)) {
                size++;
            }
        }
        return size;
    }
}
