/*
 * Saves the finished scratch card and swaps save for the next actions. It checks that all six
 * numbers exist, joins them with single spaces, writes them to the game chosen by the screen's
 * mode, and hides save.
 */
package handlers;

import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;

import alert.AlertUtil;
import storage.LottoDbWriter;

/**
 * Save: writes the card's six numbers ("a b c d e bonus") to the Powerball list in the default
 * mode, else to Mega Millions, then shows the reset and generate buttons in place of save.
 * Before the numbers exist it says they are still being generated.
 */
public class ScratchSaveListener implements View.OnClickListener {

    public final ScratchLottoActivity activity;

    public ScratchSaveListener(ScratchLottoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fewer than six numbers means drawing has not finished; the click shows a message and
        // saves nothing.
        if (activity.numbers.size() < 6) {
            AlertUtil.create(activity, activity.getResources().getString(R.string.str_Generating_numbers)).show();
            return;
        }
        StringBuilder numbers = new StringBuilder();
        // Only indices 0 to 5 are joined, for example [5, 12, 33, 41, 60, 7] becomes "5 12 33 41
        // 60 7".
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                numbers.append(' ');
            }
            numbers.append(activity.numbers.get(i));
        }
        // The default mode saves under 69 and any other mode under 70.
        LottoDbWriter.insert(activity.mode == ScratchLottoActivity.DEFAULT_MODE ? 69 : 70,
                activity, numbers.toString(), true);

        // Hiding save after one write prevents the same card from being saved twice.
        activity.saveButton.setVisibility(View.GONE);
        activity.buttonLayout.setVisibility(View.VISIBLE);
        activity.selectButton.setVisibility(View.VISIBLE);
    }
}
