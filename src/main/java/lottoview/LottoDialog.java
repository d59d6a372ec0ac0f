/*
 * The lotto view's dialog, with LoadingDialog's spinner and one second self-close.
 */
package lottoview;

import android.content.Context;

import dialog.LoadingDialog;

/**
 * The lotto view's short "drawing" dialog; like LoadingDialog it closes itself.
 */
public class LottoDialog extends LoadingDialog {

    public LottoDialog(Context context) {
        super(context);
    }
}
