/*
 * Links the Mega Millions simulator fragment to its bound service. On connect, it stores the
 * service in the fragment and points the service's listener at the fragment's serviceListener.
 */
package app.lottery.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.veldenia.powerball.new_view.MegaMillionsSimulatorService;

public final class MegaMillionsServiceConnection implements ServiceConnection {
    public final MegaMillionsSimulatorFragment fragment;
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // The cast requires the binder to be a MegaMillionsSimulatorService.SimulatorBinder, or it
        // throws ClassCastException.
        MegaMillionsSimulatorService.SimulatorBinder binder = (MegaMillionsSimulatorService.SimulatorBinder) service;

        MegaMillionsSimulatorService simulatorService = binder.getService();
        this.fragment.simulatorService = simulatorService;
        simulatorService.listener = this.fragment.serviceListener;
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }

    public MegaMillionsServiceConnection(MegaMillionsSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
