// Stand-in for one of the ad SDK's server-side flags; d() reads its value.
package app.media;

public class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    /** The flag's current value. */
    public Object d() {
        return value;
    }
}
