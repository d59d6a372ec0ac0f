// Stand-in for the ad SDK's FullScreenContentCallback (Google Mobile Ads), under the short member
// names the menus' listeners override; every event does nothing unless overridden.
package ads;

public abstract class FullScreenContentCallback {
    /** The ad was clicked. */
    public void u() {
    }

    /** The ad was dismissed. */
    public void x() {
    }

    /** The ad failed to show. */
    public void z(ShowError error) {
    }

    /** The ad recorded an impression. */
    public void A() {
    }

    /** The ad showed its full-screen content. */
    public void C() {
    }
}
