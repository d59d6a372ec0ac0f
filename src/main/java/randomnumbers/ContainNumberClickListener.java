/*
 * Starts SelectLottoNumActivity for a result, passing copies of the screen's include and leave-out
 * lists and its white-ball maximum. The reply comes back through the activity's result callback
 * under request code 702.
 */
package randomnumbers;

import android.content.Intent;
import android.view.View;

import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;
import com.veldenia.powerball.ui.draw.manual_number_edit.SelectLottoNumActivity;

import java.util.ArrayList;

/**
 * Opens the picker for the numbers every row must include (request 702, mode 751: up to 5, one per
 * white ball); the numbers to leave out are blocked there.
 */
public class ContainNumberClickListener implements View.OnClickListener {
    private final MakeRandomNumberActivity activity;

    public ContainNumberClickListener(MakeRandomNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SelectLottoNumActivity.class);
        // Copies, so the picker never changes the screen's own lists.
        intent.putIntegerArrayListExtra("arrData", new ArrayList<Integer>(activity.containNumbers));
        intent.putIntegerArrayListExtra("arrDataNot", new ArrayList<Integer>(activity.exceptNumbers));
        // Passed as the "type" extra; CreateNumberClickListener draws white balls from 1 up to
        // this same value.
        intent.putExtra("type", activity.maxWhiteBall);
        intent.putExtra("mode", 751);
        activity.startActivityForResult(intent, 702);
    }
}
