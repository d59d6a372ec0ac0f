// Stand-in for one of the ad SDK's generated (R8-merged) Dagger factories; see IndexedFactory.
package wiring;

import app.media.IndexedFactory;

public final class LinkedFactory extends IndexedFactory {
    public LinkedFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
