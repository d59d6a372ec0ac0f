// Stand-in for the Tink class holding the primitive constructor entry a.
package app.media;

public final class s12 {
    public static final r42 a = new r42();

    private s12() {
    }
}
