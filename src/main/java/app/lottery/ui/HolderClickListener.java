package app.lottery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards a row tap to the adapter's listener, passing the holder's adapter position as read at click time,
 * not when the listener was created.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final TicketAdapter owner;
    public final TicketAdapter.TicketViewHolder holder;
    @Override
    public void onClick(View v) {
        TicketAdapter adapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        TicketListener listener = adapter.listener;
        listener.onItemClick(viewHolder.getAdapterPosition());
    }
    public HolderClickListener(TicketAdapter owner, TicketAdapter.TicketViewHolder holder) {
        super();
        this.owner = owner;
        this.holder = holder;
    }
}
