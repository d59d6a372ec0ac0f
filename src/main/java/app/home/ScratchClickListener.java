package app.home;

import android.view.View;

/**
 * Opens the scratch draw through the host's point/ad check.
 */
public final class ScratchClickListener implements View.OnClickListener {
    public final DrawMenuFragment host;

    public ScratchClickListener(DrawMenuFragment host) { this.host = host; }

    @Override
    public final void onClick(View v) {
        // "15" must match the scratch branch in startDrawActivity.
        host.chooseDraw("15"); // scratch lotto
    }
}
