package app.lottery.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the holder's i to the adapter's notifyItemInserted, reading it when run rather than when
 * posted.
 */
public final class MegaMillionsScrollTask implements Runnable {
    public final PowerballAdapter owner;
    public final PowerballFragment holder;
    @Override
    public void run() {
        int position = this.holder.i;
        RecyclerView.Adapter adapter = this.owner;
        adapter.notifyItemInserted(position);
    }
    public MegaMillionsScrollTask(PowerballAdapter owner, PowerballFragment holder) {
        super();
        this.owner = owner;
        this.holder = holder;
    }
}
