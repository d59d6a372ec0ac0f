// Stand-in for Tink's proto AesEaxKey message: newBuilder() starts a builder, setParams and
// setKeyValue set its fields, toByteString() gives the message as bytes.
package tink.proto;

import app.media.ByteString;
import app.media.LiteralByteString;
import app.media.MessageBuilder;

public class AesEaxKeyProto {
    public AesEaxParamsProto params;
    public LiteralByteString keyValue;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesEaxKeyProto());
    }

    public static void setParams(AesEaxKeyProto message, AesEaxParamsProto params) {
        message.params = params;
    }

    public static void setKeyValue(AesEaxKeyProto message, LiteralByteString keyValue) {
        message.keyValue = keyValue;
    }

    /** The message as bytes; the stand-in carries only the key value. */
    public ByteString toByteString() {
        return keyValue;
    }
}
