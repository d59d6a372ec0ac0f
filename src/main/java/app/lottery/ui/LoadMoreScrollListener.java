package app.lottery.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This listener never clears isLoading, so it sets the flag at most once until something else
 * resets it.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final PowerballAdapter owner;
    public final LinearLayoutManager layoutManager;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PowerballAdapter adapter = owner;
        RecyclerView.LayoutManager lm = layoutManager;
        int count = lm.getItemCount();
        adapter.totalItemCount = count;

        this.owner.lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();

        PowerballAdapter current = this.owner;
        // mark as loading once the last visible item is within the threshold of the end
        if (!current.isLoading && current.totalItemCount <= current.lastVisibleItem + current.visibleThreshold) {
            current.isLoading = true;
        }
    }

    public LoadMoreScrollListener(PowerballAdapter owner, LinearLayoutManager layoutManager) {
        super();
        this.owner = owner;
        this.layoutManager = layoutManager;
    }
}
