/*
 * Carries out the Powerball simulator callbacks on the fragment. updateViews pairs each
 * SimulatorData with the row view at the same index and lets the fragment fill it, while
 * stopSimulator unbinds, stops the service and resets the button label.
 */
package app.lottery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.PowerballSimulatorService;
import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;

public final class PowerballViewUpdater implements PowerballSimulatorCallbacks {
    public final PowerballSimulatorFragment fragment;
    @Override
    public void updateViews(ArrayList<SimulatorData> listData) {
        // One index serves both lists, so rowViews must hold at least as many views as listData
        // has items; for example, 5 data items use views 0 to 4.
        for (int i = 0, size = listData.size(); i < size; i++) {
            SimulatorData data = listData.get(i);

            View view = this.fragment.rowViews.get(i);

            this.fragment.fillSimulatorStats(data, view);
        }
    }

    @Override
    public void stopSimulator() {
        Intent intent = new Intent(this.fragment.attachedContext, PowerballSimulatorService.class);

        Context context = this.fragment.attachedContext;
        PowerballServiceConnection s = this.fragment.serviceConnection;
        // Unbinding comes before stopService, and isBound is cleared straight after so the
        // fragment's flag matches.
        context.unbindService(s);


        this.fragment.isBound = false;

        context = this.fragment.attachedContext;
        context.stopService(intent);

        TextView textView = this.fragment.startButton;
        textView.setText(R.string.start);

    }
    public PowerballViewUpdater(PowerballSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
