/*
 * Checks SetUtils against plain java.util and Guava sets: hashing and equality must match the Set
 * contract, removeAllFrom must report whether anything was removed, filtered views must merge
 * their predicates over one backing set and follow later changes, and unionOf must count shared
 * elements once. Each test builds new HashSets through set(), so no state passes between tests.
 */
package util.sets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import collect.FilteredSet;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.junit.Test;

public class SetUtilsTest {
    /**
     * Copies the values into a HashSet, so duplicates collapse and a null is kept as one element.
     */
    private static Set<Object> set(Object... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    @Test
    public void hashAndEqualsFollowTheSetRules() {
        Set<Object> withNull = set("a", null, "b");
        // The expected value is HashSet's own hash, in which null adds zero, so setHashCode must
        // count null the same way.
        assertEquals(withNull.hashCode(), SetUtils.setHashCode(withNull));
        assertTrue(SetUtils.setEquals(set("a", "b"), new TreeSet<>(set("b", "a"))));
        assertFalse(SetUtils.setEquals(set("a", "b"), set("a")));
        // A List holding the same elements is not a Set, so it must compare unequal.
        assertFalse(SetUtils.setEquals(set("a", "b"), Arrays.asList("a", "b")));
        // TreeSet.containsAll(null) throws; that counts as not equal
        assertFalse(SetUtils.setEquals(new TreeSet<>(set("a", "b")), set("a", null)));
    }

    @Test
    public void removeAllWalksTheSmallerSide() {
        Set<Object> target = set(1, 2, 3);
        assertTrue(SetUtils.removeAllFrom(target, set(2, 3, 4, 5)));
        assertEquals(set(1), target);
        target = set(1, 2, 3);
        // Duplicates in a List argument do no harm: 3 is removed once and 9 is absent, which
        // leaves {1, 2}.
        assertTrue(SetUtils.removeAllFrom(target, Arrays.asList(3, 3, 9)));
        assertEquals(set(1, 2), target);
        // Nothing matches 7, so false comes back and target stays {1, 2}.
        assertFalse(SetUtils.removeAllFrom(target, Arrays.asList(7)));
    }

    @Test
    public void filteredSetsMergeFiltersAndStayLive() {
        Set<Object> base = set(1, 2, 3, 4, 5, 6);
        Predicate even = value -> (Integer) value % 2 == 0;
        Predicate overTwo = value -> (Integer) value > 2;
        FilteredSet evens = SetUtils.newFilteredSet(base, even);
        assertEquals(set(2, 4, 6), evens);
        FilteredSet both = SetUtils.newFilteredSet(evens, overTwo);
        // The second filter does not wrap the first view; it points straight at base, so its test
        // must combine both predicates.
        assertSame(base, both.unfiltered);
        // Adding 8 after the views exist shows they are live: 8 is even and over two, so it shows
        // up in both.
        base.add(8);
        assertEquals(set(4, 6, 8), both);

        FilteredSet sorted = SetUtils.newFilteredSet(new TreeSet<>(base), even);
        FilteredSet sortedBoth = SetUtils.newFilteredSet(sorted, overTwo);
        // With a TreeSet underneath, the merged view keeps the tree's order and can be cast to
        // SortedSet, whose first element is 4.
        assertEquals(Arrays.asList(4, 6, 8), (List) Arrays.asList(sortedBoth.toArray()));
        assertEquals(4, ((SortedSet) sortedBoth).first());
    }

    @Test
    public void unionHoldsBothSetsOnce() {
        // 2 is in both sets, so the union must hold it once, which gives size 3.
        Set union = SetUtils.unionOf(ImmutableSet.of(1, 2), ImmutableSet.of(2, 3));
        assertEquals(set(1, 2, 3), union);
        assertEquals(3, union.size());
        assertEquals("set1", assertThrows(NullPointerException.class,
                () -> SetUtils.unionOf(null, ImmutableSet.of(1))).getMessage());
    }
}
