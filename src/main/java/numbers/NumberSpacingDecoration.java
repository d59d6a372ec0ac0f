/*
 * Spaces the grid cells apart by giving every cell the same inset.
 */
package numbers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts 2dp of space on every side of each cell of the number grid.
 */
public class NumberSpacingDecoration extends RecyclerView.ItemDecoration {

    public NumberSpacingDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 2dp is converted to pixels and truncated, for example density 2.75 gives 5px; two
        // neighbouring cells each add their own inset, so the gap between them is twice the inset.
        int spacing = (int) (2 * view.getResources().getDisplayMetrics().density);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
