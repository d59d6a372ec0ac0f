// Stand-in for Guava's Sets.FilteredSortedSet: the filtered view of a sorted set, still sorted.
package app.media;

import java.util.Comparator;
import java.util.SortedSet;

public class jw1 extends hw1 implements SortedSet {
    public jw1(SortedSet unfiltered, os1 predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) i).comparator();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new jw1(((SortedSet) i).subSet(fromElement, toElement), j);
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new jw1(((SortedSet) i).headSet(toElement), j);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new jw1(((SortedSet) i).tailSet(fromElement), j);
    }

    @Override
    public Object first() {
        return iterator().next();
    }

    @Override
    public Object last() {
        Object last = null;
        for (Object value : this) {
            last = value;
        }
        return last;
    }
}
