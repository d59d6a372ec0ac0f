/*
 * Picks its action from the service's static running flag, not from the button label. Stopping
 * clears isBound so the fragment's onDestroy won't unbind again, and starting sets it so onDestroy
 * releases the binding. The label always names the next action.
 */
package app.lottery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.PowerballSimulatorService;

/**
 * Start/stop button of the Powerball simulator: starts and binds the service, or unbinds and
 * stops it (the twin of MegaMillionsToggleListener).
 */
public final class PowerballToggleListener implements View.OnClickListener {
    public final PowerballSimulatorFragment fragment;

    public PowerballToggleListener(PowerballSimulatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PowerballSimulatorFragment p = this.fragment;
        Context context = p.attachedContext;
        Intent intent = new Intent(context, PowerballSimulatorService.class);
        if (PowerballSimulatorService.running) {
            // The fragment must hold a bound connection here; its onStart binds whenever the
            // service is running.
            context.unbindService(p.serviceConnection);
            p.isBound = false;
            context.stopService(intent);
            p.startButton.setText(R.string.start);
        } else {
            // Started as well as bound, so it keeps running after unbinding until stopService.
            context.startService(intent);
            context.bindService(intent, p.serviceConnection, Context.BIND_AUTO_CREATE);
            p.isBound = true;
            p.startButton.setText(R.string.stop);
        }
    }
}
