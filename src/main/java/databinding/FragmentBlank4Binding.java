/*
 * Carries the Powerball menu's root and its five button containers: the two winning-number views,
 * QR, simulator and win check. The constructor only stores the views it is given and does no
 * lookup.
 */
package databinding;

import android.widget.LinearLayout;

/**
 * The views of fragment_blank4, as PowerballMenuFragment looks them up; the root is {@code root}.
 */
public final class FragmentBlank4Binding {
    public final LinearLayout root;
    public final LinearLayout buttonMegaWinning;
    public final LinearLayout buttonPowerballWinning;
    public final LinearLayout buttonQrcode;
    public final LinearLayout buttonSimulator;
    public final LinearLayout buttonWinCheck;

    public FragmentBlank4Binding(LinearLayout root, LinearLayout buttonMegaWinning,
            LinearLayout buttonPowerballWinning, LinearLayout buttonQrcode, LinearLayout buttonSimulator,
            LinearLayout buttonWinCheck) {
        this.root = root;
        this.buttonMegaWinning = buttonMegaWinning;
        this.buttonPowerballWinning = buttonPowerballWinning;
        this.buttonQrcode = buttonQrcode;
        this.buttonSimulator = buttonSimulator;
        this.buttonWinCheck = buttonWinCheck;
    }
}
