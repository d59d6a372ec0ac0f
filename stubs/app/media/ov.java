// Stand-in for one of the library's small comparator objects, made from a kind.
package app.media;

public class ov {
    public final int kind;

    public ov(int kind) {
        this.kind = kind;
    }
}
