// Stand-in for Tink's ProtoKeySerialization: a key as type URL, value, material type, output
// prefix and id.
package tink.internal;

import app.media.ByteString;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

public final class ProtoKeySerialization {
    public final String typeUrl;
    public final ByteString value;
    public final KeyMaterialType materialType;
    public final Object outputPrefix;
    public final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, ByteString value, KeyMaterialType materialType, Object outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static ProtoKeySerialization create(String typeUrl, ByteString value, KeyMaterialType materialType, Object outputPrefix, Integer idRequirement) {
        // Nothing is checked here, but Tink's create throws when idRequirement is set with a RAW
        // prefix or absent otherwise.
        return new ProtoKeySerialization(typeUrl, value, materialType, outputPrefix, idRequirement);
    }
}
