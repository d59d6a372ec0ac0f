/*
 * Turns a tap on a Mega Millions ticket row into a confirmation dialog, passing the tapped
 * position to MegaMillionsDeleteConfirmListener, which deletes only on yes.
 */
package app.lottery.ui;

import android.content.Context;

import dialog.ConfirmDialog;

public final class MegaMillionsDeleteRequester implements TicketListener {
    public final MegaMillionsTicketsFragment fragment;
    @Override
    public void onItemClick(int position) {
        Context context = fragment.getContext();
        MegaMillionsDeleteConfirmListener handler = new MegaMillionsDeleteConfirmListener(fragment, position);
        ConfirmDialog dialog = new ConfirmDialog(context, handler);
        dialog.show();
    }
    public MegaMillionsDeleteRequester(MegaMillionsTicketsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
