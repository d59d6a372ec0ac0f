/*
 * The body is empty, so dismissing the dialog it is set on runs no code of its own.
 */
package randomnumbers;

import android.content.DialogInterface;

/**
 * Runs when the random numbers screen's loading dialog closes; the screen needs nothing more then.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
