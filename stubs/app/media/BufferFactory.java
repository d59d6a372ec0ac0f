// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package app.media;

public final class BufferFactory extends IndexedFactory {
    public BufferFactory(Object a) {
        super(0, a);
    }
}
