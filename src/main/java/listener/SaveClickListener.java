/*
 * Joins the picked numbers with spaces and writes them under game 70 on the entry screen. It saves
 * nothing until six numbers are picked.
 */
package listener;

import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.manual_number_edit.InputNumberActivity;

import alert.AlertUtil;
import storage.LottoDbWriter;

/**
 * Saves the six picked numbers in tap order (the last one is the special ball) to the list of the
 * game whose numbers go up to 70; fewer than six only shows a message.
 */
public class SaveClickListener implements View.OnClickListener {
    private final InputNumberActivity activity;

    public SaveClickListener(InputNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fewer than six picks only shows the prompt and returns, so nothing partial is written.
        if (activity.selectedNumbers.size() < 6) {
            AlertUtil.create(activity, activity.getString(R.string.str_Please_enter_6_numbers)).show();
            return;
        }
        StringBuilder numbers = new StringBuilder();
        // Every picked number is joined in tap order with no sorting, for example taps 40, 3, 22,
        // 9, 15, 8 give "40 3 22 9 15 8".
        for (int i = 0; i < activity.selectedNumbers.size(); i++) {
            numbers.append(i == 0 ? "" : " ").append(activity.selectedNumbers.get(i));
        }
        LottoDbWriter.insert(70, activity, numbers.toString(), true);
    }
}
