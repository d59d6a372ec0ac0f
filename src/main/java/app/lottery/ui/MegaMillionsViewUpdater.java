/*
 * Applies Mega Millions simulator callbacks to a MegaMillionsSimulatorFragment. updateViews pairs
 * the i-th SimulatorData with the i-th view in the fragment's rowViews and lets the fragment fill
 * that row, so both lists must be in the same order. stopSimulator releases the fragment's
 * binding, stops the service and returns the button label to start.
 */
package app.lottery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.MegaMillionsSimulatorService;
import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;

/**
 * Pushes Mega Millions results into the fragment's row views and stops its service.
 */
public final class MegaMillionsViewUpdater implements MegaMillionsSimulatorCallbacks {
    public final MegaMillionsSimulatorFragment fragment;
    @Override
    public void updateViews(ArrayList<SimulatorData> listData) {
        // The size is read once, so the loop runs over the entries present when the call began.
        for (int i = 0, size = listData.size(); i < size; i++) {
            // Each row is guarded on its own, so a failing row, such as an entry with no matching
            // row view, doesn't stop the rows after it.
            try {
            SimulatorData data = listData.get(i);

            View view = this.fragment.rowViews.get(i);

            this.fragment.fillSimulatorStats(data, view);
        }catch (Exception e){
            // a row that cannot be filled is skipped
        }
        }
    }

    @Override
    public void stopSimulator() {
        Intent intent = new Intent(this.fragment.attachedContext, MegaMillionsSimulatorService.class);

        Context context = this.fragment.attachedContext;
        MegaMillionsServiceConnection s = this.fragment.serviceConnection;
        // Unbinding comes before stopService because a service that is still bound keeps running
        // after stopService alone.
        context.unbindService(s);


        // Cleared right after unbinding so later checks of isBound don't unbind the same
        // connection a second time.
        this.fragment.isBound = false;

        context = this.fragment.attachedContext;
        context.stopService(intent);

        TextView textView = this.fragment.startButton;
        textView.setText(R.string.start);
    }
    public MegaMillionsViewUpdater(MegaMillionsSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
