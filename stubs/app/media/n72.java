// Stand-in for Tink's proto AesEaxKey message: G() starts a builder, M sets the params, N the
// key value, a() gives the message as bytes.
package app.media;

public class n72 {
    public r72 params;
    public LiteralByteString keyValue;

    public static MessageBuilder G() {
        return new MessageBuilder(new n72());
    }

    public static void M(n72 message, r72 params) {
        message.params = params;
    }

    public static void N(n72 message, LiteralByteString keyValue) {
        message.keyValue = keyValue;
    }

    /** The message as bytes; the stand-in carries only the key value. */
    public ByteString a() {
        return keyValue;
    }
}
