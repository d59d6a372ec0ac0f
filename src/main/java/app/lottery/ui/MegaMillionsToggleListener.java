/*
 * Starts or stops the Mega Millions simulator service from one button. The service's static
 * running flag picks the branch, and the button is relabelled to match.
 */
package app.lottery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.MegaMillionsSimulatorService;

public final class MegaMillionsToggleListener implements View.OnClickListener {
    public final MegaMillionsSimulatorFragment fragment;
    @Override
    public void onClick(View v) {

        MegaMillionsSimulatorFragment p = this.fragment;
        Intent intent;
        if (MegaMillionsSimulatorService.running) {
            intent = new Intent(p.attachedContext, MegaMillionsSimulatorService.class);
            Context context = p.attachedContext;
            // Unbinding comes before stopService. A service that is both started and bound is
            // destroyed only once it is stopped and no longer bound.
            context.unbindService(p.serviceConnection);

            p.isBound = false;
            context.stopService(intent);
            p.startButton.setText(R.string.start);
        } else {
            intent = new Intent(p.attachedContext, MegaMillionsSimulatorService.class);
            Context context = p.attachedContext;
            // startService keeps the service running apart from the binding, and BIND_AUTO_CREATE
            // would create it anyway if needed; isBound then mirrors this bind.
            context.startService(intent);
            context.bindService(intent, p.serviceConnection, Context.BIND_AUTO_CREATE);
            p.isBound = true;
            p.startButton.setText(R.string.stop);
        }
    }
    public MegaMillionsToggleListener(MegaMillionsSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
