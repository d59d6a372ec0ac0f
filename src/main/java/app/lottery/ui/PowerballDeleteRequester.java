package app.lottery.ui;

import android.content.Context;

import dialog.ConfirmDialog;

/**
 * Opens a confirmation for the tapped ticket. Nothing is removed until the dialog reports yes.
 */
public final class PowerballDeleteRequester implements TicketListener {
    public final PowerballFragment2 owner;
    @Override
    public void onItemClick(int position) {
        Context context = owner.getContext();
        PowerballDeleteConfirmListener handler = new PowerballDeleteConfirmListener(owner, position);
        ConfirmDialog dialog = new ConfirmDialog(context, handler);
        dialog.show();
    }
    public PowerballDeleteRequester(PowerballFragment2 owner) {
        super();
        this.owner = owner;
    }
}
