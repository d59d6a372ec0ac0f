/*
 * Ties the loading dialog's dismissal to rebuilding the manual pick screen's views. reloadViews is
 * static and gets the activity passed in.
 */
package lotto;

import android.content.DialogInterface;

import com.veldenia.powerball.ui.draw.manual.LotteryActivity;

/**
 * When the loading dialog closes, the manual pick screen builds its grid again.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    public final LotteryActivity activity;

    public DismissListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LotteryActivity.reloadViews(activity);
    }
}
