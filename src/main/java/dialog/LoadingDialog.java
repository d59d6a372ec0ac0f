/*
 * Shows a plain ProgressBar and closes itself one second after every show call.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner shown while a draw screen sets up; it dismisses itself after a second, and its
 * dismiss listener then sets the screen up.
 */
public class LoadingDialog extends Dialog {
    public static final long DURATION_MS = 1000L;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    @Override
    public void show() {
        super.show();
        // The dismiss is posted on the decor view, which exists once super.show has run; that
        // timer is the only place this class closes itself.
        getWindow().getDecorView().postDelayed(this::dismiss, DURATION_MS);
    }
}
