// Stand-in for the barcode scanner's result (zxing-android-embedded IntentResult), which a
// device provides; InputNumberActivity builds it from the scan extras and reads the contents.
package i8;

import android.content.Intent;

public final class b_2 {
    /** The scanned contents, or null for a cancelled scan. */
    public final String a;

    public b_2(String contents, String formatName, byte[] rawBytes, Integer orientation,
            String errorCorrectionLevel, String barcodeImagePath, Intent originalIntent) {
        this.a = contents;
    }
}
