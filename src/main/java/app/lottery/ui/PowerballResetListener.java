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

        // fragment.attachedContext must be set when this click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.attachedContext);
        builder.setMessage(fragment.getString(R.string.messageDialog));

        builder.setPositiveButton(R.string.yes, new PowerballResetConfirmListener(fragment));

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
