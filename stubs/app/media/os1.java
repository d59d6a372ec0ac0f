// Stand-in for Guava's Predicate: apply tells whether a value is kept.
package app.media;

public interface os1 {
    boolean apply(Object value);
}
