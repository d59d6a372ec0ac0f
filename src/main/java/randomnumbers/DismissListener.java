package randomnumbers;

import android.content.DialogInterface;

import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;

/**
 * Runs when the random numbers screen's loading dialog closes; the screen needs nothing more then.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    public DismissListener(MakeRandomNumberActivity activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
