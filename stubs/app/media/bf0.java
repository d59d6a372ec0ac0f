// Stand-in for one of the library's small comparator objects, made from a kind.
package app.media;

public class bf0 {
    public final int kind;

    public bf0(int kind) {
        this.kind = kind;
    }
}
