// Stand-in for Tink's proto AesEaxParams message: newBuilder() starts a builder, setIvSize sets
// the IV size.
package tink.proto;

import app.media.MessageBuilder;

public class AesEaxParamsProto {
    public int ivSize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesEaxParamsProto());
    }

    public static void setIvSize(AesEaxParamsProto message, int ivSize) {
        message.ivSize = ivSize;
    }
}
