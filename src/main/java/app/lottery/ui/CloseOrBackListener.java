/*
 * Routes one click to either of two targets, with mode deciding which cast and call onClick makes
 * on the stored target.
 */
package app.lottery.ui;

import android.view.View;

import com.veldenia.powerball.new_view.BlankFragment1Activity;

import app.home.PowerballMenuFragment;

public final class CloseOrBackListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    /**
     * Mode and target must match: 0 needs a BlankFragment1Activity and any other value a
     * PowerballMenuFragment, or the cast in onClick throws ClassCastException.
     */
    public CloseOrBackListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // mode 0 closes the activity, any other mode hands "36" to the menu fragment
        switch (mode) {
            case 0:
                BlankFragment1Activity activity = (BlankFragment1Activity) this.target;
                activity.finish();

                break;
            default:
                PowerballMenuFragment menu = (PowerballMenuFragment) this.target;
                menu.checkAd("36");

                break;
        }
    }
}
