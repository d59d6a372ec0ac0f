package app.lottery.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This listener never clears isLoading, so it sets the flag at most once until something else
 * resets it.
 */
public final class LoadMoreScrollListener extends RecyclerView.r_2 {
    public final PowerballAdapter owner;
    public final LinearLayoutManager layoutManager;
    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        PowerballAdapter adapter = owner;
        RecyclerView.m_2 lm = layoutManager;
        int count = lm.z();
        adapter.totalItemCount = count;

        this.owner.lastVisibleItem = this.layoutManager.O0();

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
