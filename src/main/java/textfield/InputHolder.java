/*
 * input is a public, mutable field; reset is empty here, so a subclass overrides it to reset more.
 */
package textfield;

import android.widget.EditText;

/**
 * An owner whose input LottoViewClickListener clears for kinds other than 0, then resets.
 */
public class InputHolder {
    public EditText input;

    /** Called after the input text is cleared; the plain holder keeps nothing else to reset. */
    public void reset() {
    }
}
