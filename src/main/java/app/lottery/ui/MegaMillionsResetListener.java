package app.lottery.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.veldenia.powerball.R;

/**
 * Asks for confirmation before resetting. Only yes runs MegaMillionsResetConfirmListener, and no just
 * dismisses the dialog.
 */
public final class MegaMillionsResetListener implements View.OnClickListener {
    public final MegaMillionsSimulatorFragment fragment;
    @Override
    public void onClick(View v) {

        // fragment.attachedContext must be set when this click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.attachedContext);
        builder.setMessage(fragment.getString(R.string.messageDialog));

        builder.setPositiveButton(R.string.yes, new MegaMillionsResetConfirmListener(fragment));

        builder.setNegativeButton(R.string.no,
                new MegaMillionsDismissListener());


        Dialog dialog = builder.create();
        dialog.setTitle(R.string.resetyes);
        dialog.show();

    }
    public MegaMillionsResetListener(MegaMillionsSimulatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
