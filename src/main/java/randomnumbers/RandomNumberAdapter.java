/*
 * Binds each RandomNumberItem to a RowHolder. The first five numbers get the main-ball look and
 * the sixth the red bonus look. The check box both shows the item's checked flag and writes it
 * back; the save and delete listeners then read that flag.
 */
package randomnumbers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;

import java.util.ArrayList;

import style.BallStyler;

/**
 * The generated rows: a check box and six balls, the last one the power ball.
 */
public class RandomNumberAdapter extends RecyclerView.Adapter<RandomNumberAdapter.RowHolder> {
    private final MakeRandomNumberActivity activity;
    /**
     * Held by reference, not copied, so rows the owner adds or removes show after
     * notifyDataSetChanged, and getItemCount reads the current size.
     */
    private final ArrayList<RandomNumberItem> items;

    public RandomNumberAdapter(MakeRandomNumberActivity activity, ArrayList<RandomNumberItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are read.
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_random_number, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final RandomNumberItem item = items.get(position);
        for (int i = 0; i < 5; i++) {
            BallStyler.styleMainBall(item.numbers[i], holder.balls[i]);
        }
        BallStyler.styleBonusBall(item.numbers[5], holder.balls[5]);
        // A recycled holder still carries the listener of the row it showed before. Without
        // clearing it, setChecked would write the new row's state into that old item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.checked);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                item.checked = isChecked;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row's check box and balls. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        /**
         * Index 5 is the power ball; the constructor fills indexes in the order of its id array.
         */
        public final TextView[] balls = new TextView[6];

        public RowHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chk_random_select);
            int[] ids = {R.id.tv_random_ball1, R.id.tv_random_ball2, R.id.tv_random_ball3,
                    R.id.tv_random_ball4, R.id.tv_random_ball5, R.id.tv_random_ball6};
            for (int i = 0; i < ids.length; i++) {
                balls[i] = view.findViewById(ids[i]);
            }
        }
    }
}
