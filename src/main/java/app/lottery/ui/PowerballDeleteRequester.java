/*
 * Turns a tap on a Powerball ticket row into a confirmation dialog, passing the tapped position to
 * PowerballDeleteConfirmListener, which deletes only on yes.
 */
package app.lottery.ui;

import android.content.Context;

import dialog.ConfirmDialog;

public final class PowerballDeleteRequester implements TicketListener {
    public final PowerballTicketsFragment fragment;
    @Override
    public void onItemClick(int position) {
        Context context = fragment.getContext();
        PowerballDeleteConfirmListener handler = new PowerballDeleteConfirmListener(fragment, position);
        ConfirmDialog dialog = new ConfirmDialog(context, handler);
        dialog.show();
    }
    public PowerballDeleteRequester(PowerballTicketsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
