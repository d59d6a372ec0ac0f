package com.veldenia.powerball.ui.draw.manual_number_edit;

import android.view.View;

/**
 * Set on the change-time and QR input buttons in InputNumberActivity, so taps there have no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // intentionally do nothing
    }
}
