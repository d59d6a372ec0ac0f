/*
 * Converts 6 dp to pixels once and gives every item that bottom offset. Density 2.0 gives 12 px;
 * density 0.75 gives 4.5, which Math.round makes 5.
 */
package randomnumbers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A few dp of space under each row of a vertical list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(Context context) {
        space = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
