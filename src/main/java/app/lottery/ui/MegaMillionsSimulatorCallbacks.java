package app.lottery.ui;

import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;

/**
 * Implemented by MegaMillionsViewUpdater to refresh result rows, or to unbind and stop the
 * service.
 */
public interface MegaMillionsSimulatorCallbacks {
    void updateViews(ArrayList<SimulatorData> listData);

    void stopSimulator();
}
