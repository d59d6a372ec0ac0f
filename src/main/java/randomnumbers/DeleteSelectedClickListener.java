/*
 * Collects the checked items of the activity's randomItems, removes them in one step and redraws
 * through randomAdapter; RandomNumberAdapter's check boxes write the flags read here.
 */
package randomnumbers;

import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;

import java.util.ArrayList;

import message.MessageHelper;

/**
 * Removes the checked rows; with none checked it only says so.
 */
public class DeleteSelectedClickListener implements View.OnClickListener {
    private final MakeRandomNumberActivity activity;

    public DeleteSelectedClickListener(MakeRandomNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Gathered first and removed after the loop, since removing during the for-each would
        // throw ConcurrentModificationException.
        ArrayList<RandomNumberItem> checked = new ArrayList<RandomNumberItem>();
        for (RandomNumberItem item : activity.randomItems) {
            if (item.checked) {
                checked.add(item);
            }
        }
        if (checked.isEmpty()) {
            MessageHelper.show(activity, activity.getString(R.string.str_No_numbers_have_been_checked));
            return;
        }
        // RandomNumberItem has no equals of its own, so only these exact items go, even if another
        // row holds the same numbers.
        activity.randomItems.removeAll(checked);
        activity.randomAdapter.notifyDataSetChanged();
    }
}
