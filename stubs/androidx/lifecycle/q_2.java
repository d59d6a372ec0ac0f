// Stand-in for the ad SDK's shaded small task (a kind and its target); LottieFileCache hands one
// to the data source it builds.
package androidx.lifecycle;

public final class q_2 {
    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
