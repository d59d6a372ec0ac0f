/*
 * Keeps the activity it was given and calls finish() on any click, whatever view was clicked; the
 * listener holds no other state.
 */
package randomnumbers;

import android.view.View;

import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;

/**
 * Closes the random numbers screen.
 */
public class BackClickListener implements View.OnClickListener {
    private final MakeRandomNumberActivity activity;

    public BackClickListener(MakeRandomNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
