// Stand-in for the SetView that Guava's Sets.union makes: a live view of the elements of first,
// then those of second not in first.
package collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class UnionSetView extends AbstractSet {
    public final Set first;
    public final Set second;

    public UnionSetView(Set first, Set second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        // Iterates a copy whose remove changes neither set; Guava's union iterator is unmodifiable
        // and throws.
        Set union = new LinkedHashSet(first);
        union.addAll(second);
        return union.iterator();
    }

    @Override
    public int size() {
        int size = first.size();
        for (Object value : second) {
            if (!first.contains(value)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object value) {
        return first.contains(value) || second.contains(value);
    }
}
