/*
 * Builds, but does not show, a dialog with the given message and one OK button. The null listener
 * means OK only closes it, and the caller decides when to show it.
 */
package alert;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A modal message with one OK button.
 */
public final class AlertUtil {
    private AlertUtil() {
    }

    public static AlertDialog create(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
