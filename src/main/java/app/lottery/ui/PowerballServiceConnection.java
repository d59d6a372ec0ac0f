/*
 * Links the Powerball simulator fragment to its bound service. On connect, it stores the service
 * in the fragment and points the service's listener at the fragment's serviceListener, logging
 * each bind and unbind event.
 */
package app.lottery.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.veldenia.powerball.new_view.PowerballSimulatorService;

public final class PowerballServiceConnection implements ServiceConnection {
    public final PowerballSimulatorFragment fragment;
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // The cast requires the binder to be a PowerballSimulatorService.SimulatorBinder, or it
        // throws ClassCastException.
        PowerballSimulatorService.SimulatorBinder binder = (PowerballSimulatorService.SimulatorBinder) service;

        PowerballSimulatorService simulatorService = binder.getService();
        this.fragment.simulatorService = simulatorService;
        simulatorService.listener = this.fragment.serviceListener;

        Log.d("powerservice", "service binded");
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Log.d("powerservice", "service unbinded");
    }
    public PowerballServiceConnection(PowerballSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
