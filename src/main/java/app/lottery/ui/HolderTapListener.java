package app.lottery.ui;

import android.view.View;

/**
 * Forwards a row tap to the adapter's listener, passing the holder's adapter position as read at click time,
 * not when the listener was created.
 */
public final class HolderTapListener implements View.OnClickListener {
    public final TicketAdapter adapter;
    public final TicketAdapter.TicketViewHolder holder;
    @Override
    public void onClick(View v) {
        TicketListener listener = adapter.listener;
        listener.onItemClick(holder.getAdapterPosition());
    }
    public HolderTapListener(TicketAdapter adapter, TicketAdapter.TicketViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
