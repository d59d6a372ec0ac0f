package app.lottery.ui;

import android.content.Context;

import dialog.ConfirmDialog;

/**
 * Opens a confirmation for the tapped ticket. Nothing is removed until the dialog reports yes.
 */
public final class MegaMillionsDeleteRequester implements TicketListener {
    public final MegaMillionsFragment3 owner;
    @Override
    public void onItemClick(int position) {
        Context context = owner.getContext();
        MegaMillionsDeleteConfirmListener handler = new MegaMillionsDeleteConfirmListener(owner, position);
        ConfirmDialog dialog = new ConfirmDialog(context, handler);
        dialog.show();
    }
    public MegaMillionsDeleteRequester(MegaMillionsFragment3 owner) {
        super();
        this.owner = owner;
    }
}
