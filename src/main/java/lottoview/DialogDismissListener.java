/*
 * Gives the lotto view dialog a dismiss listener that does nothing, so closing it changes no
 * state.
 */
package lottoview;

import android.content.DialogInterface;

/**
 * The lotto view's dialog needs nothing done when it closes.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
