package app.home;

import android.view.View;

/**
 * Opens the slot-machine draw through the host's point/ad check.
 */
public final class SlotMachineClickListener implements View.OnClickListener {
    public final DrawMenuFragment host;

    public SlotMachineClickListener(DrawMenuFragment host) { this.host = host; }

    @Override
    public final void onClick(View v) {
        // "13" must match the slot machine branch in startDrawActivity.
        host.chooseDraw("13"); // slot machine
    }
}
