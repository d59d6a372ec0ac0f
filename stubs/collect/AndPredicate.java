// Stand-in for Guava's Predicates.AndPredicate: keeps a value that every one of its predicates
// keeps.
package collect;

import com.google.common.base.Predicate;

import java.util.List;

public class AndPredicate implements Predicate {
    public final List<Predicate> components;

    public AndPredicate(List components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object value) {
        for (Predicate predicate : components) {
            if (!predicate.apply(value)) {
                return false;
            }
        }
        return true;
    }
}
