/*
 * Clears everything picked on the number entry screen in one click: the cells' look, the list of
 * picks and the row of shown balls.
 */
package listener;

import android.view.View;

import com.veldenia.powerball.ui.draw.manual_number_edit.InputNumberActivity;

/**
 * Clears the picked numbers: the cells' looks, the list and the row of balls.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final InputNumberActivity activity;

    public DeleteClickListener(InputNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All three are cleared together so the grid, the list and the shown balls agree again.
        activity.resetNumberCells();
        activity.selectedNumbers.clear();
        activity.numberLayout.removeAllViews();
    }
}
