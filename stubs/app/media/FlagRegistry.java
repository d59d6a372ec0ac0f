// Stand-in for the ad SDK's flag registry; its store holds no overrides, so each flag reads its default.
package app.media;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Store store = new Store();

    public static final class Store {
        public Object read(Flag flag) {
            return flag.defaultValue;
        }
    }
}
