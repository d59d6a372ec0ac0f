package app.lottery.ui;

/**
 * Passes the fragment's insertPosition to the adapter's notifyItemInserted, reading it when run rather than when
 * posted.
 */
public final class MegaMillionsScrollTask implements Runnable {
    public final DrawAdapter adapter;
    public final MegaMillionsWinningNumbersFragment fragment;
    @Override
    public void run() {
        adapter.notifyItemInserted(fragment.insertPosition);
    }
    public MegaMillionsScrollTask(DrawAdapter adapter, MegaMillionsWinningNumbersFragment fragment) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
