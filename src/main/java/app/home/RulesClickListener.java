package app.home;

import android.view.View;

/**
 * Runs the host's ad check with action code 35.
 */
public final class RulesClickListener implements View.OnClickListener {
    public final PowerballMenuFragment host;

    public RulesClickListener(PowerballMenuFragment host) { this.host = host; }

    @Override
    public final void onClick(View v) {
        // The meaning of "35" is decided inside checkAd.
        host.checkAd("35");
    }
}
