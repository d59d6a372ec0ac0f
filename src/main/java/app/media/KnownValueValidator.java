/*
 * A singleton verifier that accepts a number only when VerifiedEnum maps it to a constant.
 */
package app.media;

public final class KnownValueValidator implements EnumVerifier {
    public static final KnownValueValidator INSTANCE = new KnownValueValidator();

    @Override
    public final boolean isInRange(int number) {
        return VerifiedEnum.forNumber(number) != null;
    }
}
