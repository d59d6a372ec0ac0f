/*
 * Tests SelectLottoNumActivity, the number picker that is started with a mode, a "type",
 * preselected numbers and blocked numbers. Mode 751 takes up to five picks and mode 750 up to
 * twenty. A tap past the limit shows a toast and is not taken, and confirm returns the picks
 * sorted under "arrData".
 */
package com.veldenia.powerball.ui.draw.manual_number_edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldenia.powerball.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectLottoNumActivityTest {

    private SelectLottoNumActivity start(int mode, Integer... blocked) {
        // "arrData" starts empty so nothing is preselected, and the blocked numbers go in
        // "arrDataNot".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLottoNumActivity.class)
                .putIntegerArrayListExtra("arrData", new ArrayList<Integer>())
                .putIntegerArrayListExtra("arrDataNot", new ArrayList<>(Arrays.asList(blocked)))
                .putExtra("type", 69)
                .putExtra("mode", mode);
        return Robolectric.buildActivity(SelectLottoNumActivity.class, intent).setup().get();
    }

    private void tap(SelectLottoNumActivity picker, int from, int to) {
        for (int n = from; n <= to; n++) {
            picker.findViewById(picker.numberViewIds[n - 1]).performClick();
        }
    }

    @Test
    public void includePickerTakesFiveAndSkipsBlockedNumbers() {
        SelectLottoNumActivity picker = start(751, 1);
        // With type 69, the view for 70 is hidden.
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.text_select_number_70).getVisibility());
        tap(picker, 4, 7);
        // 4 to 7 take four slots, 1 is blocked and skipped, 2 takes the fifth, and 3 is the sixth
        // pick and raises the toast, so the result is 2 4 5 6 7.
        tap(picker, 1, 3);
        assertEquals("You can select up to 5 numbers.", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.btn_confirm).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Arrays.asList(2, 4, 5, 6, 7), result.getIntegerArrayListExtra("arrData"));
    }

    @Test
    public void excludePickerTakesTwenty() {
        SelectLottoNumActivity picker = start(750);
        // Twenty-one taps, of which the 21st is refused.
        tap(picker, 1, 21);
        assertEquals("You can select up to 20 numbers.", ShadowToast.getTextOfLatestToast());
        assertEquals(20, picker.selectedNumbers.size());
    }
}
