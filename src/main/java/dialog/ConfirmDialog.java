/*
 * Asks before a ticket is removed and reports the choice through a callback. show builds a fresh
 * AlertDialog on every call, and each button passes a fixed boolean to the same listener.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.veldenia.powerball.R;

/**
 * A yes/no dialog asking whether to remove a ticket; the answer goes to the listener.
 */
public final class ConfirmDialog {
    private final Context context;
    private final OnResultListener listener;

    /** Receives true for yes, false for no. */
    public interface OnResultListener {
        void onResult(boolean yes);
    }

    public ConfirmDialog(Context context, OnResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        // Closing the dialog without a button, for example with back, calls neither lambda, so the
        // listener may get no answer at all.
        new AlertDialog.Builder(context)
                .setTitle(R.string.remove)
                .setMessage(R.string.remove_ticket)
                .setPositiveButton(R.string.yes, (dialog, which) -> listener.onResult(true))
                .setNegativeButton(R.string.no, (dialog, which) -> listener.onResult(false))
                .show();
    }
}
