package app.home;

import android.view.View;

/**
 * Opens the manual draw through the host's point/ad check.
 */
public final class ManualDrawClickListener implements View.OnClickListener {
    public final DrawMenuFragment host;

    public ManualDrawClickListener(DrawMenuFragment host) { this.host = host; }

    @Override
    public final void onClick(View v) {
        // "11" must match the manual draw branch in startDrawActivity.
        host.chooseDraw("11"); // manual draw
    }
}
