/*
 * Event kinds with fixed wire numbers; both getNumber and toString expose the number, so
 * PHISHY_KEY_EVENT prints as "2".
 */
package app.media;

public enum PhishyEventType implements EnumLite {
    UNSPECIFIED(0),
    PHISHY_CLICK_EVENT(1),
    PHISHY_KEY_EVENT(2),
    PHISHY_PASTE_EVENT(3);

    public final int value;

    PhishyEventType(int type) {
        this.value = type;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
