// Stand-in for the library's small comparator objects, each made from a kind.
package app.media;

public class KindComparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }
}
