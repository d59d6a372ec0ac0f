package app.media;

public final class KnownValueValidator implements ec2 {
    public static final KnownValueValidator INSTANCE = new KnownValueValidator();

    @Override
    public final boolean a(int number) {
        return yh2.d(number) != null;
    }
}
