// Stand-in for Guava's Sets.FilteredSortedSet: the filtered view of a sorted set, still sorted.
package collect;

import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.SortedSet;

public class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(SortedSet unfiltered, Predicate predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) unfiltered).comparator();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).subSet(fromElement, toElement), predicate);
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).headSet(toElement), predicate);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(fromElement), predicate);
    }

    @Override
    public Object first() {
        return iterator().next();
    }

    @Override
    public Object last() {
        // Returns null when no element is kept, where Guava's FilteredSortedSet throws
        // NoSuchElementException.
        Object last = null;
        for (Object value : this) {
            last = value;
        }
        return last;
    }
}
