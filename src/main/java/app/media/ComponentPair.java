/*
 * Pairs an ad component with its facade in final fields so both can be passed around as one value.
 */
package app.media;

public final class ComponentPair {
    public final AdComponent component;
    public final AdComponentFacade facade;

    public ComponentPair(AdComponent component, AdComponentFacade facade) {
        this.component = component;
        this.facade = facade;
    }
}
