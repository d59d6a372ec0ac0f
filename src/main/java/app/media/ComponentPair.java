package app.media;

public final class ComponentPair {
    public final g40 primary;
    public final lk1 secondary;

    public ComponentPair(g40 component, lk1 facade) {
        this.primary = component;
        this.secondary = facade;
    }
}
