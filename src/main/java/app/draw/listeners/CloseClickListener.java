/*
 * Closes the number-picking activity: a click on the attached view only calls finish on it and
 * changes no other state.
 */
package app.draw.listeners;

import android.view.View;

import com.veldenia.powerball.ui.draw.rolling.LottoRaffleNumberActivity;

public final class CloseClickListener implements android.view.View.OnClickListener {
    public final LottoRaffleNumberActivity activity;

    public CloseClickListener(LottoRaffleNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
