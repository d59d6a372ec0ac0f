/*
 * Routes clicks by kind. Only kind 1 acts: it casts owner to the menu fragment and calls its
 * checkAd with "37". An owner of another type throws ClassCastException on click, and any other
 * kind makes the click do nothing.
 */
package app.lottery.ui;

import android.view.View;

import app.home.PowerballMenuFragment;

/**
 * Click listener of the menu: kind 1 opens the Mega Millions site through the menu's point/ad
 * check; no other kind is used.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FragmentClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ((PowerballMenuFragment) owner).checkAd("37");
        }
    }
}
