// Stand-in for Guava's AndPredicate: keeps a value that every one of its predicates keeps.
package app.media;

import java.util.List;

public class ps1 implements os1 {
    public final List<os1> components;

    public ps1(List components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object value) {
        for (os1 predicate : components) {
            if (!predicate.apply(value)) {
                return false;
            }
        }
        return true;
    }
}
