// Stand-in for Tink's proto AesEaxKey message: newBuilder() starts a builder, setParams and
// setKeyValue set its fields, toByteString() gives the message as bytes.
package tink.proto;

import app.media.ua2;
import app.media.vb2;
import app.media.xa2;

public class AesEaxKeyProto {
    public AesEaxParamsProto params;
    public ua2 keyValue;

    public static vb2 newBuilder() {
        return new vb2(new AesEaxKeyProto());
    }

    public static void setParams(AesEaxKeyProto message, AesEaxParamsProto params) {
        message.params = params;
    }

    public static void setKeyValue(AesEaxKeyProto message, ua2 keyValue) {
        message.keyValue = keyValue;
    }

    /** The message as bytes; the stand-in carries only the key value. */
    public xa2 toByteString() {
        return keyValue;
    }
}
