// Stand-in for Tink's proto AesEaxParams message: G() starts a builder, J sets the size.
package app.media;

public class r72 {
    public int size;

    public static MessageBuilder G() {
        return new MessageBuilder(new r72());
    }

    public static void J(r72 message, int size) {
        message.size = size;
    }
}
