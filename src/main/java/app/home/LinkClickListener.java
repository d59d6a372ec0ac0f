package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import textfield.ActionTarget;

/**
 * Click listener with two behaviours: kind 0 opens the fragment's link in a viewer;
 * any other kind runs the target's action.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int kind; // 0 = open link, otherwise run action
    public final Object owner;

    @Override
    public final void onClick(View v) {
        // Owner's type must match kind; otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                PowerballMenuFragment fragment = (PowerballMenuFragment) owner;
                // The link is read from the fragment at click time, so later changes to
                // powerballUrl apply.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.powerballUrl)));
                return;
            default:
                ((ActionTarget) owner).run();
                return;
        }
    }

    public LinkClickListener(int kind, Object owner) { this.kind = kind; this.owner = owner; }
}
