/*
 * Toggles one board number on tap. It parses the tapped TextView's text, then either adds the
 * number to the activity's selectedList and marks the cell selected, or removes it and clears the
 * mark, before redrawing the board and the ball views.
 */
package app.draw.listeners;

import android.view.View;
import android.widget.TextView;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.rolling.LottoRaffleNumberActivity;

import numbers.LottoNumberAdapter;
import alert.AlertUtil;

public final class NumberToggleListener implements LottoNumberAdapter.OnItemClickListener {
    public final LottoRaffleNumberActivity activity;

    public NumberToggleListener(LottoRaffleNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        Integer number = Integer.parseInt(((TextView) v).getText().toString());
        if (!activity.numberItems.get(position).selected) {
            // A seventh pick is refused with an alert and nothing changes, so at most six numbers
            // stay selected.
            if (activity.selectedList.size() == 6) {
                AlertUtil.create(activity, activity.getResources().getString(R.string.str_You_can_enter_up_to_6_numbers)).show();
            } else {
                activity.selectedList.add(number);
                activity.numberItems.get(position).selected = true;
            }
        } else {
            // number is an Integer, so this calls remove(Object) and drops that value rather than
            // the element at that index; unpicking 7 removes 7, not the eighth entry.
            activity.selectedList.remove(number);
            activity.numberItems.get(position).selected = false;
        }
        activity.numberAdapter.refresh();
        activity.refreshBalls();
    }
}
