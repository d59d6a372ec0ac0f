package app.home;

import android.view.View;

/**
 * Opens the auto-raffle draw through the host's point/ad check.
 */
public final class AutoRaffleClickListener implements View.OnClickListener {
    public final DrawMenuFragment host;

    public AutoRaffleClickListener(DrawMenuFragment host) { this.host = host; }

    @Override
    public final void onClick(View v) {
        // "14" must match the auto raffle branch in startDrawActivity.
        host.chooseDraw("14"); // auto raffle
    }
}
