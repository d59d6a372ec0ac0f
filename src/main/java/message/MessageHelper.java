/*
 * Shows a short toast from any Context; the class cannot be instantiated.
 */
package message;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast; callers may pass the application context.
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
