// Stand-in for an R8-repackaged ad SDK class (not androidx): a merged lambda task whose kind picks its
// body; the bodies are the SDK's own, so here the task yields no value.
package androidx.lifecycle;

import java.util.concurrent.Callable;

public final class q_2 implements Callable {
    public final int kind;
    public final Object owner;

    public q_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
