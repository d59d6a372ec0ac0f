package app.lottery.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.veldenia.powerball.R;

/**
 * Asks for confirmation before resetting. Only yes runs PowerballResetConfirmListener, and no just dismisses
 * the dialog.
 */
public final class PowerballResetListener implements View.OnClickListener {
    public final PowerballSimulatorFragment fragment;
    @Override
    public void onClick(View v) {
        PowerballSimulatorFragment p = this.fragment;

        // p.attachedContext must be set when this click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(p.attachedContext);
        builder.setMessage(p.getString(R.string.messageDialog));

        // add a button
        builder.setPositiveButton(R.string.yes, new PowerballResetConfirmListener(p));

        // add a button
        builder.setNegativeButton(R.string.no,
                new PowerballDismissListener());


        Dialog dialog = builder.create();
        dialog.setTitle(R.string.resetyes);
        dialog.show();
    }
    public PowerballResetListener(PowerballSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
