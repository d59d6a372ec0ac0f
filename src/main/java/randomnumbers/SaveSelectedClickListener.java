/*
 * Walks randomItems once, writing each checked row through LottoDbWriter and clearing its flag.
 * Then it shows one summary message and redraws.
 */
package randomnumbers;

import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;

import message.MessageHelper;
import storage.LottoDbWriter;

/**
 * Saves each checked row to the Powerball list as "w1 w2 w3 w4 w5 pb", then unchecks the rows;
 * with none checked it only says so.
 */
public class SaveSelectedClickListener implements View.OnClickListener {
    private final MakeRandomNumberActivity activity;

    public SaveSelectedClickListener(MakeRandomNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean saved = false;
        for (RandomNumberItem item : activity.randomItems) {
            if (item.checked) {
                StringBuilder numbers = new StringBuilder();
                for (int i = 0; i < item.numbers.length; i++) {
                    // No space before the first number, so {5,12,33,41,60,7} becomes "5 12 33 41
                    // 60 7".
                    numbers.append(i == 0 ? "" : " ").append(item.numbers[i]);
                }
                // showSaved is false, so the writer shows no toast per row; one message follows
                // after the loop.
                LottoDbWriter.insert(69, activity, numbers.toString(), false);
                item.checked = false;
                saved = true;
            }
        }
        if (!saved) {
            MessageHelper.show(activity, activity.getString(R.string.str_No_numbers_have_been_checked));
            return;
        }
        MessageHelper.show(activity, activity.getString(R.string.str_Powerball_title) + " "
                + activity.getString(R.string.str_Saved_to_the_list));
        // The flags changed in the items, not through the boxes, so without this redraw the saved
        // rows would still look checked.
        activity.randomAdapter.notifyDataSetChanged();
    }
}
