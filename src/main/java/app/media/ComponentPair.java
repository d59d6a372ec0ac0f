package app.media;

public final class ComponentPair {
    public final g40 component;
    public final AdComponentFacade facade;

    public ComponentPair(g40 component, AdComponentFacade facade) {
        this.component = component;
        this.facade = facade;
    }
}
