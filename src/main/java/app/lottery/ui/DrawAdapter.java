/*
 * Binds a list of DrawEntry records to draw_card rows in a RecyclerView. The constructor also adds
 * a LoadMoreScrollListener to the RecyclerView, giving it this adapter and the view's layout
 * manager; that listener shares the public paging fields below. Binding trims each date to its
 * day, splits the numbers string on whitespace across six ball views, and formats the multiplier
 * through a string resource.
 */
package app.lottery.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import java.util.ArrayList;

/**
 * One card per draw of a winning-numbers page: the draw date, its numbers (the special ball last)
 * and the multiplier. Serves both games; the list is filled by the page after construction.
 */
public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.DrawHolder> {
    /**
     * This is the caller's list itself, not a copy, so entries the caller adds appear only after
     * the adapter is notified of them.
     */
    public final ArrayList<DrawEntry> items;
    public final String gameName;
    public final boolean flag;
    public final Context context;
    /** Read and written by LoadMoreScrollListener. */
    public int totalItemCount;
    public int lastVisibleItem;
    public boolean isLoading;
    public int visibleThreshold = 5;

    /**
     * The RecyclerView's LinearLayoutManager must be set before this is built: it goes to the
     * LoadMoreScrollListener added here.
     */
    public DrawAdapter(ArrayList<DrawEntry> items, RecyclerView recyclerView, String gameName,
            boolean flag, Context context) {
        this.items = items;
        this.gameName = gameName;
        this.flag = flag;
        this.context = context;
        recyclerView.addOnScrollListener(
                new LoadMoreScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
    }

    @Override
    public DrawHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card to its parent itself.
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_card, parent, false);
        return new DrawHolder(card);
    }

    @Override
    public void onBindViewHolder(DrawHolder holder, int position) {
        DrawEntry draw = items.get(position);
        String date = draw.getDate();
        // The feed's dates are timestamps ("2024-01-03T00:00:00.000"); the day is enough.
        holder.date.setText(date != null && date.length() > 10 ? date.substring(0, 10) : date);
        // A null numbers string gives no values, so all six balls are blanked. For example, " 3 17
        // 22 41 56 9 " trims and splits into six parts, one per ball; any parts past the sixth are
        // not shown.
        String[] numbers = draw.getNumbers() == null ? new String[0] : draw.getNumbers().trim().split("\\s+");
        for (int i = 0; i < holder.balls.length; i++) {
            holder.balls[i].setText(i < numbers.length ? numbers[i] : "");
        }
        String multiplier = draw.getMultiplier();
        // A null multiplier sets empty text, so a recycled holder does not keep the previous
        // draw's value. Otherwise the value is formatted into str_multiplier.
        holder.multiplier.setText(multiplier == null ? "" : context.getString(R.string.str_multiplier, multiplier));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one draw card. */
    public static class DrawHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView[] balls;
        public final TextView multiplier;

        public DrawHolder(View card) {
            super(card);
            date = card.findViewById(R.id.draw_date);
            // The array order is the order in which values are placed, so ball6 receives the sixth
            // value, the special ball.
            balls = new TextView[] {
                    card.findViewById(R.id.ball1), card.findViewById(R.id.ball2), card.findViewById(R.id.ball3),
                    card.findViewById(R.id.ball4), card.findViewById(R.id.ball5), card.findViewById(R.id.ball6)};
            multiplier = card.findViewById(R.id.multi);
        }
    }
}
