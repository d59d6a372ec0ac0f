/*
 * On each scroll, writes the list's item count and last visible position into the DrawAdapter's
 * fields, and raises the adapter's isLoading flag when the end of the list is near.
 */
package app.lottery.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final DrawAdapter adapter;
    public final LinearLayoutManager layoutManager;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        adapter.totalItemCount = layoutManager.getItemCount();

        this.adapter.lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();

        // mark as loading once the last visible item is within the threshold of the end
        if (!adapter.isLoading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {
            // With 20 items, a threshold of 5 and last visible position 15, 20 <= 20 sets the
            // flag; at 14, 20 <= 19 leaves it false. This listener only ever sets it to true.
            adapter.isLoading = true;
        }
    }

    public LoadMoreScrollListener(DrawAdapter adapter, LinearLayoutManager layoutManager) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }
}
