/*
 * Connects the ads SDK's initialization callback to the host fragment: once onInitComplete fires,
 * the host's loadAd is called and the status passed in is not looked at.
 */
package app.home;

import adinit.InitCompleteListener;
import adinit.InitStatus;

/**
 * Loads an ad once the ads SDK has finished initializing.
 */
public final class PowerballMenuInitCallback implements InitCompleteListener {
    public final PowerballMenuFragment host;

    public PowerballMenuInitCallback(PowerballMenuFragment host) { this.host = host; }

    @Override
    public final void onInitComplete(InitStatus status) {
        // The first ad load waits until ads SDK initialization completes.
        host.loadAd();
    }
}
