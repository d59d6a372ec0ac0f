/*
 * Links the loading dialog's dismissal to drawing the scratch card's numbers, so the numbers are
 * created only once the spinner has gone.
 */
package handlers;

import android.content.DialogInterface;

import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;

/**
 * When the loading dialog closes, the card's numbers are drawn under the cover.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final ScratchLottoActivity activity;

    public DialogDismissListener(ScratchLottoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // generateNumbers is static and works on the activity it is given.
        ScratchLottoActivity.generateNumbers(activity);
    }
}
