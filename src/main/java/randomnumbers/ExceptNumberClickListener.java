/*
 * Mirrors the include picker. Copies of the leave-out list go as the picker's data and the include
 * list goes as "arrDataNot", then the reply is awaited under request code 701.
 */
package randomnumbers;

import android.content.Intent;
import android.view.View;

import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;
import com.veldenia.powerball.ui.draw.manual_number_edit.SelectLottoNumActivity;

import java.util.ArrayList;

/**
 * Opens the picker for the numbers to leave out (request 701, up to 20); the numbers to include
 * are blocked there.
 */
public class ExceptNumberClickListener implements View.OnClickListener {
    private final MakeRandomNumberActivity activity;

    public ExceptNumberClickListener(MakeRandomNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SelectLottoNumActivity.class);
        // Copies, so the picker never changes the screen's own lists.
        intent.putIntegerArrayListExtra("arrData", new ArrayList<Integer>(activity.exceptNumbers));
        intent.putIntegerArrayListExtra("arrDataNot", new ArrayList<Integer>(activity.containNumbers));
        intent.putExtra("type", activity.maxWhiteBall);
        // any mode other than 751 lets the picker take up to 20 numbers
        intent.putExtra("mode", 750);
        // 701 here against 702 in ContainNumberClickListener lets the activity's result callback
        // tell which picker replied.
        activity.startActivityForResult(intent, 701);
    }
}
