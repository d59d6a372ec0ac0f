package com.veldenia.powerball.ui.draw.manual_number_edit;

import android.view.View;

/**
 * Set on the QR input button in InputNumberActivity, so taps there have no effect.
 */
public final class DoNothingClickListener implements View.OnClickListener{
    @Override
    public void onClick(View view) {
        // do nothing
    }
}
