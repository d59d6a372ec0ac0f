package app.lottery.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the holder's insertPosition to the adapter's notifyItemInserted, reading it when run rather than when
 * posted.
 */
public final class MegaMillionsScrollTask implements Runnable {
    public final PowerballAdapter owner;
    public final PowerballWinningNumbersFragment holder;
    @Override
    public void run() {
        int position = this.holder.insertPosition;
        RecyclerView.Adapter adapter = this.owner;
        adapter.notifyItemInserted(position);
    }
    public MegaMillionsScrollTask(PowerballAdapter owner, PowerballWinningNumbersFragment holder) {
        super();
        this.owner = owner;
        this.holder = holder;
    }
}
