// Stand-in for Tink's proto AesEaxParams message: newBuilder() starts a builder, setIvSize sets
// the IV size.
package tink.proto;

import app.media.vb2;

public class AesEaxParamsProto {
    public int ivSize;

    public static vb2 newBuilder() {
        return new vb2(new AesEaxParamsProto());
    }

    public static void setIvSize(AesEaxParamsProto message, int ivSize) {
        message.ivSize = ivSize;
    }
}
