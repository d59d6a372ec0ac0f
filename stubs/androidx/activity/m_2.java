// Stand-in for an R8-repackaged ad SDK class (not androidx): holds the scheduler factory of ComponentGraph.
package androidx.activity;

import app.media.DefaultsFactory;
import app.media.ValueSupplier;

public final class m_2 {
    public static final ValueSupplier i = new DefaultsFactory(4);
}
