/*
 * Dismisses the dialog whichever button triggered it, since which is ignored.
 */
package app.lottery.ui;

import android.content.DialogInterface;

public final class PowerballDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
