// Stand-in for Guava's Sets.union SetView: a live view of the elements of first, then those of
// second not in first.
package app.media;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class gw1 extends AbstractSet {
    public final av1 first;
    public final av1 second;

    public gw1(av1 first, av1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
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
