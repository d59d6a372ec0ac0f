/*
 * Parsing drops leading zeros, so text "07" with separator " " appends "7 ". The separator follows
 * every number, the last one included.
 */
package text;

import android.widget.TextView;

/**
 * Appends a ball's number, then a separator, to a row being built.
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    /** Throws NumberFormatException when the view shows no number. */
    public static void appendWithSeparator(TextView view, StringBuilder builder, String separator) {
        builder.append(Integer.parseInt(view.getText().toString())).append(separator);
    }
}
