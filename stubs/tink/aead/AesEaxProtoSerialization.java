// Stand-in for Tink's AesEaxProtoSerialization: toProtoOutputPrefixType gives the output prefix
// type for a variant.
package tink.aead;

public final class AesEaxProtoSerialization {
    private AesEaxProtoSerialization() {
    }

    /** The output prefix type for the variant; the stand-in keeps the variant itself. */
    public static Object toProtoOutputPrefixType(Object variant) {
        return variant;
    }
}
