/*
 * Forwards every click to the host fragment's checkAd with the fixed code "38". The clicked view
 * is not used, and the host is set once at construction.
 */
package app.home;

import android.view.View;

/**
 * Runs the host's ad check with action code 38.
 */
public final class SimulatorClickListener implements View.OnClickListener {
    public final PowerballMenuFragment host;

    public SimulatorClickListener(PowerballMenuFragment host) { this.host = host; }

    @Override
    public final void onClick(View v) {
        // The meaning of "38" is decided inside checkAd.
        host.checkAd("38");
    }
}
