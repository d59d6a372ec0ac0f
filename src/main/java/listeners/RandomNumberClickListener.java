/*
 * Sends draw menu clicks to the host fragment through a kind code. The fragment itself is stored
 * only as an Object.
 */
package listeners;

import android.view.View;

import app.home.DrawMenuFragment;

/**
 * Click listener of the draw menu: kind 1 opens the random-number draw through the host's
 * point/ad check; no other kind is used.
 */
public final class RandomNumberClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * owner is cast on click, so with kind 1 it must be a DrawMenuFragment or the click throws
     * ClassCastException.
     */
    public final Object owner;

    public RandomNumberClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 1 makes the click do nothing.
        if (kind == 1) {
            ((DrawMenuFragment) owner).chooseDraw("12"); // random numbers
        }
    }
}
