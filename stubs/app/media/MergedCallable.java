// Stand-in for one of the ad SDK's merged lambda tasks: its kind picks its body; the bodies are the
// SDK's own, so here the task yields no value.
package app.media;

import java.util.concurrent.Callable;

public final class MergedCallable implements Callable {
    public final int kind;
    public final Object owner;

    public MergedCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
