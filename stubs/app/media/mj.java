// Stand-in for one of the library's small comparator objects, made from a kind.
package app.media;

public class mj {
    public final int kind;

    public mj(int kind) {
        this.kind = kind;
    }
}
