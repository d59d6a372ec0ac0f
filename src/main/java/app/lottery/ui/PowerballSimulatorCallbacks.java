/*
 * Implemented by PowerballViewUpdater to refresh result rows with new data, or to stop the
 * simulator.
 */
package app.lottery.ui;

import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;

public interface PowerballSimulatorCallbacks {
    void updateViews(ArrayList<SimulatorData> listData);

    void stopSimulator();
}
