// Stand-in for Tink's ProtoKeySerialization: a key as type URL, value, material type, output
// prefix and id.
package app.media;

public final class a52 {
    public final String typeUrl;
    public final ByteString value;
    public final n82 materialType;
    public final Object outputPrefix;
    public final Integer idRequirement;

    private a52(String typeUrl, ByteString value, n82 materialType, Object outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static a52 a(String typeUrl, ByteString value, n82 materialType, Object outputPrefix, Integer idRequirement) {
        return new a52(typeUrl, value, materialType, outputPrefix, idRequirement);
    }
}
