// Stand-in for the ad SDK's feature flag; its value comes from the flag store.
package app.media;

public final class Flag {
    /** The value the flag has when the store holds none. */
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value in the store. */
    public Object value() {
        return FlagRegistry.instance.store.read(this);
    }
}
