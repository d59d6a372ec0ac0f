// Stand-in for the ad SDK's shared default-value factories (R8-merged); see IndexedFactory.
package app.media;

public final class DefaultsFactory extends IndexedFactory {
    public DefaultsFactory(int kind) {
        super(kind);
    }
}
