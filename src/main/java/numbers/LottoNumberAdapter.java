/*
 * Binds NumberCells to the number grid. Each bind sets the cell's text and its picked or unpicked
 * look from the cell's selected flag. When a listener is set it also attaches a click handler. The
 * items list is shared by reference, so callers change cells and then call refresh to redraw the
 * grid.
 */
package numbers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import lotto.BallViewHolder;
import style.BallStyler;

import java.util.ArrayList;

/**
 * Binds the 1 to 45 grid: a picked cell shows its ball, an unpicked one the empty circle.
 */
public class LottoNumberAdapter extends RecyclerView.Adapter<BallViewHolder> {
    public ArrayList<NumberCell> items;
    /** Cells are clickable only while this is set; the clicked view is the cell's TextView. */
    public OnItemClickListener listener;

    public LottoNumberAdapter(ArrayList<NumberCell> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Rebinds every cell, since the adapter does not track which cells changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BallViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lotto_number_blank, parent, false));
    }

    @Override
    public void onBindViewHolder(final BallViewHolder holder, int position) {
        NumberCell cell = items.get(position);
        holder.textView.setText(String.valueOf(cell.number));
        if (cell.selected) {
            // A picked cell takes BallStyler's background for its number with white text, an
            // unpicked one the stroke circle with black text.
            holder.textView.setBackgroundResource(BallStyler.getBackground(cell.number));
            holder.textView.setTextColor(0xFFFFFFFF);
        } else {
            holder.textView.setBackgroundResource(R.drawable.circle_stroke);
            holder.textView.setTextColor(0xFF000000);
        }
        // The listener is read at bind time; cells bound before it is set stay without a click
        // handler until rebound, and a later null listener leaves the old handler in place.
        if (listener != null) {
            final OnItemClickListener clickListener = listener;
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when clicked, not when bound, so the position
                    // reflects later moves in the list.
                    clickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }
}
