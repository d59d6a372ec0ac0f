package app.lottery.ui;

/**
 * Passes the fragment's insertPosition to the adapter's notifyItemInserted, reading it when run rather than when posted.
 */
public final class PowerballScrollTask implements Runnable {
    public final DrawAdapter adapter;
    public final PowerballWinningNumbersFragment fragment;
    @Override
    public void run() {
        adapter.notifyItemInserted(fragment.insertPosition);
    }

    public PowerballScrollTask(DrawAdapter adapter, PowerballWinningNumbersFragment fragment) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
