/*
 * Handles clicks on the simulator screen's back button: it holds the SimulatorFragment activity
 * and finishes it on any click, whichever view was tapped.
 */
package app.lottery.ui;

import android.app.Activity;
import android.view.View;

import com.veldenia.powerball.new_view.SimulatorFragment;

public final class SimulatorCloseListener implements View.OnClickListener {
    public final SimulatorFragment fragment;
    @Override
    public void onClick(View v) {
        // SimulatorFragment is assigned to Activity, so finish closes that whole activity.
        Activity activity = this.fragment;
        activity.finish();
    }
    public SimulatorCloseListener(SimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
