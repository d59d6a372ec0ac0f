// Stand-in for the ad SDK's native ad: h() its headline, f() its images (as binders).
package app.media;

public interface hs {
    String h();

    Iterable f();
}
