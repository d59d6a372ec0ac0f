/*
 * Wraps one number cell for the RecyclerView grid.
 */
package lotto;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one number cell (layout lotto_number_blank, a TextView that is also the clicked view).
 */
public class BallViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public BallViewHolder(View itemView) {
        super(itemView);
        // The cast requires that the inflated item's root view is itself a TextView.
        textView = (TextView) itemView;
    }
}
