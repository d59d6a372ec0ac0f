/*
 * Dispatches each click by kind. Kind 0 casts the owner to DrawMenuFragment and calls chooseDraw
 * with "16". Any other kind treats the owner as an InputHolder, empties its EditText and then
 * calls reset. Both kind and owner are fixed at construction and read again on every click.
 */
package app.home;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import textfield.InputHolder;

/**
 * Click listener with two behaviours: kind 0 opens the lotto view through the
 * host's point/ad check; any other kind clears the holder's input text.
 */
public final class LottoViewClickListener implements View.OnClickListener {
    public final int kind; // 0 = lotto view, otherwise clear input
    public final Object owner;

    @Override
    public final void onClick(View v) {
        // Owner's type must match kind; otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((DrawMenuFragment) owner).chooseDraw("16"); // lotto view
                return;
            default:
                InputHolder holder = (InputHolder) owner;
                EditText input = holder.input;
                // With no input field nothing is cleared and reset is skipped.
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        // Clearing the Editable in place keeps the same text object in the field
                        // instead of setting a new string.
                        text.clear();
                    }
                    // Reset runs even when the text was null.
                    holder.reset();
                }
                return;
        }
    }

    public LottoViewClickListener(int kind, Object owner) { this.kind = kind; this.owner = owner; }
}
