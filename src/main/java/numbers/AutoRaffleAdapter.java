/*
 * Adapts NumberRows to check_auto_row views for a list. Each row view starts its six
 * LottoRollingItem balls rolling toward that row's numbers, and a check box records the row's
 * state in selections. Views are recycled: the tag records which row a view last rolled for, and
 * the check box listener is rebuilt for each position. The activity reads selections to find which
 * rows are checked.
 */
package numbers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.rolling.LottoAutoRaffleActivity;
import com.veldenia.powerball.ui.draw.rolling.autoraffle.LottoRollingItem;

import java.util.ArrayList;

/**
 * Lists the auto raffle rows: a check box and six rolling balls that stop on the row's numbers.
 * selections[i] is 1 while row i is checked.
 */
public class AutoRaffleAdapter extends BaseAdapter {
    /**
     * Index k of this array matches index k of NumberRow.numbers, so the sixth id is the bonus
     * ball.
     */
    private static final int[] BALL_IDS = {R.id.roll_ball1, R.id.roll_ball2, R.id.roll_ball3,
            R.id.roll_ball4, R.id.roll_ball5, R.id.roll_ball6};

    public final LottoAutoRaffleActivity activity;
    public final ArrayList<NumberRow> rows;
    /** The game's main number range (69 or 70); the main balls roll through 1 to gameType. */
    public final int gameType;
    public int[] selections;

    public AutoRaffleAdapter(LottoAutoRaffleActivity activity, ArrayList<NumberRow> rows, int gameType) {
        this.activity = activity;
        this.rows = rows;
        this.gameType = gameType;
        // selections gets one slot per row present at construction and starts all zero, so no row
        // begins checked.
        selections = new int[rows.size()];
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public NumberRow getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.check_auto_row, parent, false);
        }
        NumberRow row = getItem(position);
        // A view rolls once for each row it shows; the bonus rolls through 1 to 26.
        if (view.getTag() != row) {
            view.setTag(row);
            for (int k = 0; k < 6; k++) {
                LottoRollingItem ball = view.findViewById(BALL_IDS[k]);
                // The third argument is true for the five main balls and false for the bonus.
                ball.startRolling(row.numbers[k], k < 5 ? gameType : 26, k < 5);
            }
        }
        CheckBox check = view.findViewById(R.id.check_row);
        // The old listener is removed first because a recycled view's listener still points at its
        // previous position, and setChecked would fire it and overwrite that row's selection.
        check.setOnCheckedChangeListener(null);
        check.setChecked(selections[position] == 1);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The position is captured at bind time, so the recycling guard above is what
                // keeps writes on the right row.
                selections[position] = checked ? 1 : 0;
            }
        });
        return view;
    }
}
