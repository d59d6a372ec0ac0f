/*
 * Carries the draw menu's six button containers, its root and a title TextView. The caller passes
 * in every view already found; the constructor only stores them and does no lookup or null check,
 * so a null argument stays null in its field.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of fragment_blank2, as DrawMenuFragment looks them up.
 */
public final class DrawMenuBinding {
    /**
     * The root and the buttons are all LinearLayouts, so every menu entry is a clickable container
     * rather than a Button widget.
     */
    public final LinearLayout rootView;
    public final LinearLayout buttonAutoDraw;
    public final LinearLayout buttonLottoView;
    public final LinearLayout buttonManualDraw;
    public final LinearLayout buttonManualDrawNumberEdit;
    public final LinearLayout buttonScratch;
    public final LinearLayout buttonSlotMachine;
    public final TextView myListT1;

    public DrawMenuBinding(LinearLayout rootView, LinearLayout buttonAutoDraw, LinearLayout buttonLottoView,
            LinearLayout buttonManualDraw, LinearLayout buttonManualDrawNumberEdit, LinearLayout buttonScratch,
            LinearLayout buttonSlotMachine, TextView myListT1) {
        this.rootView = rootView;
        this.buttonAutoDraw = buttonAutoDraw;
        this.buttonLottoView = buttonLottoView;
        this.buttonManualDraw = buttonManualDraw;
        this.buttonManualDrawNumberEdit = buttonManualDrawNumberEdit;
        this.buttonScratch = buttonScratch;
        this.buttonSlotMachine = buttonSlotMachine;
        this.myListT1 = myListT1;
    }
}
