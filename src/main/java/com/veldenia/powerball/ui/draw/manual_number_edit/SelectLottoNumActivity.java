/*
 * Shows a grid of numbered cells, 1 to 69 or 1 to 70 depending on the "type" extra, and lets the
 * user pick numbers up to a limit set by the "mode" extra. onCreate reads the preselected
 * ("arrData") and blocked ("arrDataNot") lists from the launching intent, binds the inherited cell
 * fields and listeners, and paints the selected and blocked cells. toggleNumber adds a number to
 * or removes it from the inherited selectedNumbers list and restyles its cell. The confirm button,
 * the back arrow and system back all go through onBackPressed, which returns the sorted selection
 * as "arrData" with RESULT_OK.
 */
package com.veldenia.powerball.ui.draw.manual_number_edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veldenia.powerball.R;

import androidx.core.content.ContextCompat;
import message.MessageHelper;

import java.util.ArrayList;
import java.util.Collections;

public class SelectLottoNumActivity extends InputNumberActivity {

    public Button confirmButton;
    public ImageButton settingBackButton;

    /**
     * This is only the starting value; onCreate sets it to 69 or 70 from the "type" extra, and it
     * bounds both painting loops.
     */
    public int totalNumbers = 69;
    /**
     * Read from the "mode" extra at the end of onCreate; 751 caps the selection at 5 numbers and
     * any other value caps it at 20.
     */
    public int mode = 0;
    /**
     * Numbers from the "arrDataNot" extra; they are shown blocked and cannot be picked.
     */
    public ArrayList<Integer> blockedNumbers;

    /**
     * Cell ids in number order: number n maps to index n - 1, so 1 is index 0 and 70 is index 69.
     */
    public int[] numberViewIds = {R.id.text_select_number_1,
            R.id.text_select_number_2,
            R.id.text_select_number_3,
            R.id.text_select_number_4,
            R.id.text_select_number_5,
            R.id.text_select_number_6,
            R.id.text_select_number_7,
            R.id.text_select_number_8,
            R.id.text_select_number_9,
            R.id.text_select_number_10,
            R.id.text_select_number_11,
            R.id.text_select_number_12,
            R.id.text_select_number_13,
            R.id.text_select_number_14,
            R.id.text_select_number_15,
            R.id.text_select_number_16,
            R.id.text_select_number_17,
            R.id.text_select_number_18,
            R.id.text_select_number_19,
            R.id.text_select_number_20,
            R.id.text_select_number_21,
            R.id.text_select_number_22,
            R.id.text_select_number_23,
            R.id.text_select_number_24,
            R.id.text_select_number_25,
            R.id.text_select_number_26,
            R.id.text_select_number_27,
            R.id.text_select_number_28,
            R.id.text_select_number_29,
            R.id.text_select_number_30,
            R.id.text_select_number_31,
            R.id.text_select_number_32,
            R.id.text_select_number_33,
            R.id.text_select_number_34,
            R.id.text_select_number_35,
            R.id.text_select_number_36,
            R.id.text_select_number_37,
            R.id.text_select_number_38,
            R.id.text_select_number_39,
            R.id.text_select_number_40,
            R.id.text_select_number_41,
            R.id.text_select_number_42,
            R.id.text_select_number_43,
            R.id.text_select_number_44,
            R.id.text_select_number_45,
            R.id.text_select_number_46,
            R.id.text_select_number_47,
            R.id.text_select_number_48,
            R.id.text_select_number_49,
            R.id.text_select_number_50,
            R.id.text_select_number_51,
            R.id.text_select_number_52,
            R.id.text_select_number_53,
            R.id.text_select_number_54,
            R.id.text_select_number_55,
            R.id.text_select_number_56,
            R.id.text_select_number_57,
            R.id.text_select_number_58,
            R.id.text_select_number_59,
            R.id.text_select_number_60,
            R.id.text_select_number_61,
            R.id.text_select_number_62,
            R.id.text_select_number_63,
            R.id.text_select_number_64,
            R.id.text_select_number_65,
            R.id.text_select_number_66,
            R.id.text_select_number_67,
            R.id.text_select_number_68,
            R.id.text_select_number_69,
            R.id.text_select_number_70};

    @Override
    public final void toggleNumber(TextView view, int number) {

        // Checked first, so a tap on a blocked number neither selects nor deselects it.
        if(blockedNumbers.contains(number)) {
            return;
        }

        // A tap on an already selected number deselects it even when the list is at its cap, so
        // the limit check below guards only additions.
        if(selectedNumbers.contains(number)) {
            view.setBackgroundResource(R.drawable.ic_unselected_number);
            view.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
            // Integer.valueOf makes remove drop the element equal to the number; remove(int) would
            // drop by index, so removing 3 would take out the fourth entry.
            selectedNumbers.remove(Integer.valueOf(number));
        } else {
            // mode 751 allows at most 5 numbers, otherwise up to 20
            if(mode == 751){
                // Example: with mode 751 and five numbers picked, a sixth tap shows the 5-number
                // message and returns with nothing changed; in any other mode the same happens on
                // the twenty-first pick.
                if(selectedNumbers.size() >= 5) {
                    MessageHelper.show(getApplicationContext(),getResources().getString(R.string.str_You_can_select_up_to_5_numbers));
                    return;
                }
            }else{
                if(selectedNumbers.size() >= 20) {
                    MessageHelper.show(getApplicationContext(),getResources().getString(R.string.str_You_can_select_up_to_20_numbers));
                    return;
                }
            }

            view.setBackgroundResource(R.drawable.ic_selected_number);
            view.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_selected_circle_font_color));
            selectedNumbers.add(number);
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Sorts selectedNumbers in place, so the caller receives ascending numbers; picks 42, 7,
        // 19 come back as 7, 19, 42.
        Collections.sort(selectedNumbers);

        Intent intent = new Intent();
        Bundle extras = new Bundle();
        // The result uses the "arrData" key, which MakeRandomNumberActivity reads in
        // onActivityResult. Because every pass through here finishes with RESULT_OK, leaving by
        // the back arrow counts as a confirmed choice just like the confirm button.
        extras.putIntegerArrayList("arrData", selectedNumbers);
        intent.putExtras(extras);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, and here it runs even before
        // super.onCreate.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_number_view);
        // Touching outside the window does not finish the activity, so it does not end without the
        // result that onBackPressed sets.
        setFinishOnTouchOutside(false);

        // Binds the inherited numberCell fields to the 70 cells of the layout; numberCell70 is
        // used below to hide the last cell.
        numberCell1 = (TextView) findViewById(R.id.text_select_number_1);
        numberCell2 = (TextView) findViewById(R.id.text_select_number_2);
        numberCell3 = (TextView) findViewById(R.id.text_select_number_3);
        numberCell4 = (TextView) findViewById(R.id.text_select_number_4);
        numberCell5 = (TextView) findViewById(R.id.text_select_number_5);
        numberCell6 = (TextView) findViewById(R.id.text_select_number_6);
        numberCell7 = (TextView) findViewById(R.id.text_select_number_7);
        numberCell8 = (TextView) findViewById(R.id.text_select_number_8);
        numberCell9 = (TextView) findViewById(R.id.text_select_number_9);
        numberCell10 = (TextView) findViewById(R.id.text_select_number_10);
        numberCell11 = (TextView) findViewById(R.id.text_select_number_11);
        numberCell12 = (TextView) findViewById(R.id.text_select_number_12);
        numberCell13 = (TextView) findViewById(R.id.text_select_number_13);
        numberCell14 = (TextView) findViewById(R.id.text_select_number_14);
        numberCell15 = (TextView) findViewById(R.id.text_select_number_15);
        numberCell16 = (TextView) findViewById(R.id.text_select_number_16);
        numberCell17 = (TextView) findViewById(R.id.text_select_number_17);
        numberCell18 = (TextView) findViewById(R.id.text_select_number_18);
        numberCell19 = (TextView) findViewById(R.id.text_select_number_19);
        numberCell20 = (TextView) findViewById(R.id.text_select_number_20);
        numberCell21 = (TextView) findViewById(R.id.text_select_number_21);
        numberCell22 = (TextView) findViewById(R.id.text_select_number_22);
        numberCell23 = (TextView) findViewById(R.id.text_select_number_23);
        numberCell24 = (TextView) findViewById(R.id.text_select_number_24);
        numberCell25 = (TextView) findViewById(R.id.text_select_number_25);
        numberCell26 = (TextView) findViewById(R.id.text_select_number_26);
        numberCell27 = (TextView) findViewById(R.id.text_select_number_27);
        numberCell28 = (TextView) findViewById(R.id.text_select_number_28);
        numberCell29 = (TextView) findViewById(R.id.text_select_number_29);
        numberCell30 = (TextView) findViewById(R.id.text_select_number_30);
        numberCell31 = (TextView) findViewById(R.id.text_select_number_31);
        numberCell32 = (TextView) findViewById(R.id.text_select_number_32);
        numberCell33 = (TextView) findViewById(R.id.text_select_number_33);
        numberCell34 = (TextView) findViewById(R.id.text_select_number_34);
        numberCell35 = (TextView) findViewById(R.id.text_select_number_35);
        numberCell36 = (TextView) findViewById(R.id.text_select_number_36);
        numberCell37 = (TextView) findViewById(R.id.text_select_number_37);
        numberCell38 = (TextView) findViewById(R.id.text_select_number_38);
        numberCell39 = (TextView) findViewById(R.id.text_select_number_39);
        numberCell40 = (TextView) findViewById(R.id.text_select_number_40);
        numberCell41 = (TextView) findViewById(R.id.text_select_number_41);
        numberCell42 = (TextView) findViewById(R.id.text_select_number_42);
        numberCell43 = (TextView) findViewById(R.id.text_select_number_43);
        numberCell44 = (TextView) findViewById(R.id.text_select_number_44);
        numberCell45 = (TextView) findViewById(R.id.text_select_number_45);
        numberCell46 = (TextView) findViewById(R.id.text_select_number_46);
        numberCell47 = (TextView) findViewById(R.id.text_select_number_47);
        numberCell48 = (TextView) findViewById(R.id.text_select_number_48);
        numberCell49 = (TextView) findViewById(R.id.text_select_number_49);
        numberCell50 = (TextView) findViewById(R.id.text_select_number_50);
        numberCell51 = (TextView) findViewById(R.id.text_select_number_51);
        numberCell52 = (TextView) findViewById(R.id.text_select_number_52);
        numberCell53 = (TextView) findViewById(R.id.text_select_number_53);
        numberCell54 = (TextView) findViewById(R.id.text_select_number_54);
        numberCell55 = (TextView) findViewById(R.id.text_select_number_55);
        numberCell56 = (TextView) findViewById(R.id.text_select_number_56);
        numberCell57 = (TextView) findViewById(R.id.text_select_number_57);
        numberCell58 = (TextView) findViewById(R.id.text_select_number_58);
        numberCell59 = (TextView) findViewById(R.id.text_select_number_59);
        numberCell60 = (TextView) findViewById(R.id.text_select_number_60);
        numberCell61 = (TextView) findViewById(R.id.text_select_number_61);
        numberCell62 = (TextView) findViewById(R.id.text_select_number_62);
        numberCell63 = (TextView) findViewById(R.id.text_select_number_63);
        numberCell64 = (TextView) findViewById(R.id.text_select_number_64);
        numberCell65 = (TextView) findViewById(R.id.text_select_number_65);
        numberCell66 = (TextView) findViewById(R.id.text_select_number_66);
        numberCell67 = (TextView) findViewById(R.id.text_select_number_67);
        numberCell68 = (TextView) findViewById(R.id.text_select_number_68);
        numberCell69 = (TextView) findViewById(R.id.text_select_number_69);
        numberCell70 = (TextView) findViewById(R.id.text_select_number_70);

        confirmButton = (Button) findViewById(R.id.btn_confirm);
        settingBackButton = (ImageButton) findViewById(R.id.imgbtn_setting_back);

        // The caller must supply both "arrData" and "arrDataNot". A missing key leaves the field
        // null.
        Bundle bundle = getIntent().getExtras();
        selectedNumbers = bundle.getIntegerArrayList("arrData");
        blockedNumbers = bundle.getIntegerArrayList("arrDataNot");

        // A "type" of 69 hides cell 70 and stops the loops at 69. Any other value, including a
        // missing extra (default 0), shows all 70. INVISIBLE keeps the cell's space, so the grid
        // does not shift.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 69){
            numberCell70.setVisibility(View.INVISIBLE);
            totalNumbers = 69;
        }else{
            totalNumbers = 70;
        }


        setNumberListeners();

        // Paints preselected numbers as selected: i runs from 1 to totalNumbers, and
        // numberViewIds[i - 1] is the cell for number i.
        for(int i = 1; i < totalNumbers + 1; i++) {
            if(selectedNumbers.contains(i)) {

                findViewById(numberViewIds[i - 1]).setBackgroundResource(R.drawable.ic_selected_number);
                ((TextView)findViewById(numberViewIds[i - 1])).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_selected_circle_font_color));
            }
        }

        // Runs after the selected pass, so a number in both lists ends with the blocked
        // background. toggleNumber then ignores taps on it, yet it stays in selectedNumbers and is
        // still returned by onBackPressed.
        for(int i = 1; i < totalNumbers + 1; i++) {
            if(blockedNumbers.contains(i)) {
                findViewById(numberViewIds[i - 1]).setBackgroundResource(R.drawable.ic_non_selected_number);
                ((TextView)findViewById(numberViewIds[i - 1])).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_selected_circle_font_color));

            }
        }


        // toggleNumber reads mode only on taps, which the main thread handles after onCreate
        // returns, so the limit is already set before any pick.
        mode = getIntent().getIntExtra("mode",0);

        // The confirm button and the back arrow both call onBackPressed, so both return the same
        // sorted result.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        settingBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
