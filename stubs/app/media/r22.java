// Stand-in for Tink's AesEaxProtoSerialization: a its serializer entry, b the output prefix
// type for a variant.
package app.media;

public final class r22 {
    public static final o42 a = new o42();

    private r22() {
    }

    /** The output prefix type for the variant; the stand-in keeps the variant itself. */
    public static Object b(Object variant) {
        return variant;
    }
}
