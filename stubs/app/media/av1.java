// Stand-in for Guava's ImmutableSet (a set kept in insertion order).
package app.media;

import java.util.Collection;
import java.util.LinkedHashSet;

public class av1 extends LinkedHashSet {
    public av1(Collection elements) {
        super(elements);
    }
}
