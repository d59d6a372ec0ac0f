/*
 * Shows a scratch-off card over one generated row of lottery numbers. onCreate binds the views and
 * converts the 400×130 dp card size to pixels. It opens and closes the database once through
 * DatabaseHelper and wires four buttons to listeners that each get this activity. It then places
 * the scratch view and shows a loading dialog whose dismiss listener also gets this activity. The
 * static generateNumbers works on the activity passed in: it reads mode to pick ranges and title,
 * refills numbers and styles the six number views.
 */
package com.veldenia.powerball.ui.draw.scratch;

import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldenia.powerball.R;

import handlers.ScratchBackListener;
import handlers.ScratchSaveListener;
import handlers.ScratchResetListener;
import handlers.GenerateClickListener;
import handlers.DialogDismissListener;

import base.BaseActivity;

import style.BallStyler;

import database.DatabaseHelper;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

public class ScratchLottoActivity extends BaseActivity {

    public TextView numberText1, numberText2, numberText3, numberText4, numberText5, numberText6;
    public TextView titleText;
    public Button selectButton, saveButton, resetButton;
    public LinearLayout buttonLayout;
    public RelativeLayout scratchContainer;
    /**
     * After generateNumbers, holds exactly six values: five ascending main numbers, then the bonus
     * at index 5.
     */
    public ArrayList<Integer> numbers;
    public ScratchView scratchView;
    public ImageButton backButton;
    public int scratchWidth, scratchHeight;

    /**
     * mode equal to this value selects the 69/26 ranges; any other value selects 70/25.
     */
    public static final int DEFAULT_MODE = 0;
    public int mode;
    /**
     * Upper bounds for the main and bonus draws; generateNumbers overwrites them from mode each
     * time, so the constructor values hold only until the first call.
     */
    public int mainMax, bonusMax;
    public boolean isScratched;

    public ScratchLottoActivity() {
        numbers = new ArrayList<Integer>();
        mode = DEFAULT_MODE;
        mainMax = 69;
        bonusMax = 26;
        isScratched = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_view);

        numberText1 = findViewById(R.id.textview_number1);
        numberText2 = findViewById(R.id.textview_number2);
        numberText3 = findViewById(R.id.textview_number3);
        numberText4 = findViewById(R.id.textview_number4);
        numberText5 = findViewById(R.id.textview_number5);
        numberText6 = findViewById(R.id.textview_number6);
        titleText = findViewById(R.id.textview_title);
        buttonLayout = findViewById(R.id.ll_button);
        scratchContainer = findViewById(R.id.rl_scratch);
        saveButton = findViewById(R.id.btn_save);
        resetButton = findViewById(R.id.btn_reset);
        backButton = findViewById(R.id.imgbtn_setting_back);
        selectButton = findViewById(R.id.btn_select);

        // applyDimension converts dp to pixels with the display density; at density 2.0 the card
        // is 800×260 px.
        scratchWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 400.0f, getResources().getDisplayMetrics());
        scratchHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 130.0f, getResources().getDisplayMetrics());

        // A SQLiteException from opening the writable database is only printed, so onCreate
        // continues, and the helper is closed right after either way.
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        dbHelper.close();

        backButton.setOnClickListener(new ScratchBackListener(this));
        saveButton.setOnClickListener(new ScratchSaveListener(this));
        resetButton.setOnClickListener(new ScratchResetListener(this));
        selectButton.setOnClickListener(new GenerateClickListener(this));

        showScratchView();

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnDismissListener(new DialogDismissListener(this));
        loadingDialog.show();
    }

    /**
     * Adds a new ScratchView to the container on every call, so calling it again stacks another
     * card on top. The card has fixed pixel size and margins of 70 dp on top and 30 dp on each
     * side, scaled by density; at density 3 that is 210 px and 90 px.
     */
    public final void showScratchView() {
        selectButton.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
        scratchView = new ScratchView(this);
        scratchView.invalidate();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(scratchWidth, scratchHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = (int) (70 * getResources().getDisplayMetrics().density);
        params.leftMargin = (int) (30 * getResources().getDisplayMetrics().density);
        params.rightMargin = (int) (30 * getResources().getDisplayMetrics().density);
        scratchView.setLayoutParams(params);
        scratchContainer.addView(scratchView);
        scratchView.setVisibility(View.VISIBLE);
        scratchView.setOnScratchListener(new ScratchView.OnScratchListener() {});
    }

    public static void generateNumbers(ScratchLottoActivity activity) {
        int titleRes;
        // mode 0 draws main values from 1–69 and the bonus from 1–26, and any other mode draws
        // from 1–70 and 1–25; the title string follows the same choice.
        if (activity.mode == ScratchLottoActivity.DEFAULT_MODE) {
            activity.mainMax = 69;
            activity.bonusMax = 26;
            titleRes = R.string.str_Powerball_title;
        } else {
            activity.mainMax = 70;
            activity.bonusMax = 25;
            titleRes = R.string.str_Mega_Millions_title;
        }
        activity.titleText.setText(activity.getResources().getString(titleRes) + " "
                + activity.getResources().getString(R.string.str_lucky_number));
        // Cleared first so the list holds exactly six entries when the method ends.
        activity.numbers.clear();

        HashSet<Integer> used = new HashSet<>();
        ArrayList<Integer> result = new ArrayList<>();
        Random random = new Random();
        int size = 0;
        while (size < 5) {
            // nextInt(mainMax) + 1 yields 1 to mainMax; duplicates are rejected by the set, so the
            // loop ends with five distinct values.
            int val = random.nextInt(activity.mainMax) + 1;
            if (used.add(val)) { result.add(val); size++; }
        }
        Collections.sort(result);
        // The bonus number is drawn until it differs from every main number
        int bonus;
        do { bonus = random.nextInt(activity.bonusMax) + 1; } while (used.contains(bonus));
        result.add(bonus);
        // The bonus stays at index 5 because Arrays.sort(arr, 0, 5) orders only indices 0–4; main
        // [8,14,30,52,66] with bonus 11 gives [8,14,30,52,66,11]. The bonus loop above always ends
        // because at most five of the 25 or 26 bonus values are excluded.
        int[] arr = new int[6];
        for (int i = 0; i < result.size(); i++) arr[i] = result.get(i);
        Arrays.sort(arr, 0, 5);
        Log.d("kts", "스크래치 번호 : " + Arrays.toString(arr));
        for (int n = 0; n < 6; n++) activity.numbers.add(arr[n]);

        // Indices 0–4 take the main-ball style and index 5 the bonus style, which relies on the
        // ordering built above.
        BallStyler.styleMainBall(activity.numbers.get(0), activity.numberText1);
        BallStyler.styleMainBall(activity.numbers.get(1), activity.numberText2);
        BallStyler.styleMainBall(activity.numbers.get(2), activity.numberText3);
        BallStyler.styleMainBall(activity.numbers.get(3), activity.numberText4);
        BallStyler.styleMainBall(activity.numbers.get(4), activity.numberText5);
        BallStyler.styleBonusBall(activity.numbers.get(5), activity.numberText6);
    }
}
