/*
 * Lets the user pick up to six numbers from a grid of 70 cells, shows each pick as a coloured ball
 * in a row, and takes a round number and game lines from a barcode scan result, or a round and
 * date from another activity's result. onCreate first finds every view. It then opens and closes
 * the database and binds each cell to toggleNumber with that cell's fixed number. Delete and save
 * taps go to DeleteClickListener and SaveClickListener, which both receive the activity itself.
 * selectedNumbers, the balls in numberLayout and the cell backgrounds are shared state that
 * toggleNumber keeps in step. onActivityResult updates round and its label, and shows any decoded
 * games in an alert.
 */
package com.veldenia.powerball.ui.draw.manual_number_edit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.veldenia.powerball.R;

import java.util.ArrayList;

import alert.AlertUtil;
import style.BallStyler;
import database.DatabaseHelper;
import listener.DeleteClickListener;
import listener.SaveClickListener;
import message.MessageHelper;

/**
 * All fields are public, so any class holding this activity, such as the two listeners built in
 * onCreate, can read and change them. The view fields are null until initializeUIViews runs, and
 * round is 0 until a result sets it.
 */
public class InputNumberActivity extends AppCompatActivity {

    /**
     * qrInputButton and changeTimeButton get a listener that does nothing, so of these buttons
     * only back, delete and save react to taps.
     */
    public Button saveButton, qrInputButton, changeTimeButton;
    public ImageButton backButton, deleteButton;

    /**
     * roundText always shows round followed by a resource string: string_win when onCreate sets
     * it, and Round after a scan or a request-700 result. dateText is written only by a
     * request-700 result.
     */
    public TextView roundText, dateText;
    /**
     * Cell n is bound to number n in setNumberListeners. The number comes from the listener, not
     * from the cell's text, so field numberCelln must keep pointing at text_select_number_n.
     */
    public TextView numberCell1, numberCell2, numberCell3, numberCell4, numberCell5, numberCell6, numberCell7, numberCell8, numberCell9, numberCell10;
    public TextView numberCell11, numberCell12, numberCell13, numberCell14, numberCell15, numberCell16, numberCell17, numberCell18, numberCell19, numberCell20;
    public TextView numberCell21, numberCell22, numberCell23, numberCell24, numberCell25, numberCell26, numberCell27, numberCell28, numberCell29, numberCell30;
    public TextView numberCell31, numberCell32, numberCell33, numberCell34, numberCell35, numberCell36, numberCell37, numberCell38, numberCell39, numberCell40;
    public TextView numberCell41, numberCell42, numberCell43, numberCell44, numberCell45, numberCell46, numberCell47, numberCell48, numberCell49, numberCell50;
    public TextView numberCell51, numberCell52, numberCell53, numberCell54, numberCell55, numberCell56, numberCell57, numberCell58, numberCell59, numberCell60;
    public TextView numberCell61, numberCell62, numberCell63, numberCell64, numberCell65, numberCell66, numberCell67, numberCell68, numberCell69, numberCell70;
    /**
     * Holds one ball TextView per selected number. Each ball is tagged with its Integer number,
     * and toggleNumber uses that tag to find and remove the ball again.
     */
    public LinearLayout numberLayout;

    /**
     * Picked numbers in tap order, with no duplicates and at most six. toggleNumber adds and
     * removes entries only together with the matching ball in numberLayout.
     */
    public ArrayList<Integer> selectedNumbers;

    /**
     * Stays 0 until a scan or a request-700 result parses a new value. onCreate shows it before
     * either can happen, so the first label always starts with 0.
     */
    public int round;

    /**
     * Created empty in onCreate; the code here never adds to it.
     */
    public ArrayList<Integer> numberHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_purchase_view);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come right after setContentView, because every later step in onCreate reads the
        // view fields it fills.
        initializeUIViews();

        // Both lists are created here, before onCreate returns, so they already exist when the
        // first cell tap reaches toggleNumber.
        selectedNumbers = new ArrayList<>();
        numberHistory = new ArrayList<>();
        // getWritableDatabase is called only for its effect. The returned database is dropped and
        // the helper is closed at once. An SQLiteException is only printed, so the screen still
        // opens when the database cannot be opened.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        try {
            databaseHelper.getWritableDatabase();
        } catch (SQLiteException exc) {
            exc.printStackTrace();
        }
        databaseHelper.close();

        // round is still 0 at this point, so the label reads 0, a space, then the string_win text.
        roundText.setText(round + " " + getResources().getString(R.string.string_win));
        // Has to follow initializeUIViews: with null cells, the first setOnClickListener call
        // would throw a NullPointerException.
        setNumberListeners();

        // Both listeners receive the activity itself, through which they can reach
        // selectedNumbers, the cells and numberLayout.
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));

        qrInputButton.setOnClickListener(new NoOpClickListener());
        // Back only finishes the activity; the current picks are not kept.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        changeTimeButton.setOnClickListener(new NoOpClickListener());
    }

    /**
     * Looks up each view by its id and casts it. An id missing from activity_input_purchase_view
     * leaves that field null, and a view of another type throws ClassCastException here. Only the
     * view fields are touched.
     */
    private void initializeUIViews() {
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
        // The round label lives in textview_number and the date label in textview_date.
        roundText = (TextView) findViewById(R.id.textview_number);
        dateText = (TextView) findViewById(R.id.textview_date);
        // Back and delete are ImageButtons, while save, change-time and QR input are plain
        // Buttons; the casts must match the layout.
        backButton = (ImageButton) findViewById(R.id.imgbtn_setting_back);
        deleteButton = (ImageButton) findViewById(R.id.ibtn_delete);
        saveButton = (Button) findViewById(R.id.btn_save);
        changeTimeButton = (Button) findViewById(R.id.btn_change_time);
        qrInputButton = (Button) findViewById(R.id.btn_qr_input);
        numberLayout = (LinearLayout) findViewById(R.id.ll_number_main);
    }

    /**
     * Puts all 70 cells back to the unselected drawable and the empty-circle font colour. Only
     * their look changes: selectedNumbers and the balls in numberLayout are left as they are. So
     * if a number is still in selectedNumbers, a later tap on its cell takes the remove branch of
     * toggleNumber, not the add branch.
     */
    public final void resetNumberCells() {
        numberCell1.setBackgroundResource(R.drawable.ic_unselected_number);
        // The colour is looked up again for each cell, but every cell gets the same value.
        numberCell1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell2.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell3.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell4.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell4.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell5.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell5.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell6.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell6.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell7.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell7.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell8.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell8.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell9.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell9.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell10.setBackgroundResource(R.drawable.ic_unselected_number);
        // Cells are reset in number order, 1 through 70, with the same two calls for each.
        numberCell10.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell11.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell12.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell12.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell13.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell13.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell14.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell14.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell15.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell16.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell16.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell17.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell17.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell18.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell18.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell19.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell19.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell20.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell20.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell21.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell21.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell22.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell22.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell23.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell23.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell24.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell24.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell25.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell25.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell26.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell26.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell27.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell27.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell28.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell28.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell29.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell29.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell30.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell31.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell31.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell32.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell32.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell33.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell33.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell34.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell34.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell35.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell35.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell36.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell36.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell37.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell37.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell38.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell38.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell39.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell39.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell40.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell40.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell41.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell41.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell42.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell42.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell43.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell43.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell44.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell44.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell45.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell46.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell46.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell47.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell47.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell48.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell48.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell49.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell49.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell50.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell50.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell51.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell51.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell52.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell52.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell53.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell53.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell54.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell54.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell55.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell55.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell56.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell56.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell57.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell57.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell58.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell58.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell59.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell59.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell60.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell61.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell61.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell62.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell62.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell63.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell63.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell64.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell64.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell65.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell65.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell66.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell66.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell67.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell67.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell68.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell68.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell69.setBackgroundResource(R.drawable.ic_unselected_number);
        numberCell69.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
        numberCell70.setBackgroundResource(R.drawable.ic_unselected_number);
        // The last cell, 70, is handled like all the others; no cell is skipped.
        numberCell70.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
    }

    /**
     * Adds number to the selection, or removes it if already chosen, keeping the cell look, the
     * ball row and selectedNumbers in step. Example: with 3, 14, 27, 33, 41 and 58 picked, a tap
     * on 60 shows the str_4 message and changes nothing. A tap on 33 removes its ball and entry,
     * leaving five, so 60 can then be added as the sixth.
     */
    public void toggleNumber(TextView view, final int number) {
        // contains compares boxed Integers by value, so a number is found no matter which tap
        // added it.
        if (selectedNumbers.contains(number)) {
            // findViewWithTag matches the tag with equals, so the autoboxed number finds the ball
            // added with the same number.
            numberLayout.removeView(numberLayout.findViewWithTag(number));
            view.setBackgroundResource(R.drawable.ic_unselected_number);
            // The cell text is set back to the plain number, and its colour is reset along with
            // its background.
            view.setText(String.valueOf(number));
            view.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_empty_circle_font_color));
            // Integer.valueOf makes this remove-by-value. For example, with [5, 12], remove(12) as
            // an int would mean index 12 and throw, while remove(Integer 12) leaves [5].
            selectedNumbers.remove(Integer.valueOf(number));
        } else if (selectedNumbers.size() < 6) {
            TextView ball = new TextView(getApplicationContext());
            // The tag is what lets the remove branch find this ball later.
            ball.setTag(number);
            ball.setPadding(2, 2, 2, 2);
            ball.setTextColor(Color.WHITE);
            ball.setBackgroundResource(BallStyler.getBackground(number)); // background for this number

            ball.setText("" + number);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // leftMargin is 25 raw pixels, not scaled by screen density. Width and height come
            // from circle_number_ball_size, which getDimension gives in pixels as a float that the
            // cast truncates, for example 36.75 to 36.
            params.leftMargin = 25;
            params.width = (int) getResources().getDimension(R.dimen.circle_number_ball_size);
            params.height = (int) getResources().getDimension(R.dimen.circle_number_ball_size);
            ball.setLayoutParams(params);
            // addView appends at the end, so the balls show in tap order. Removing one ball makes
            // the later balls shift left.
            numberLayout.addView(ball);
            view.setBackgroundResource(BallStyler.getBackground(number)); // background for this number

            view.setText("" + number);
            // The list is updated last, after both the ball and the cell have changed.
            selectedNumbers.add(number);
        } else {
            // A seventh pick shows the str_4 message through MessageHelper and leaves every state
            // untouched.
            MessageHelper.show(getApplicationContext(), getResources().getString(R.string.str_4));
        }
    }

    /**
     * Handles two kinds of result in turn. First it handles a barcode scan, which sets round and
     * shows the decoded games. Then, for any RESULT_OK, it handles a request-700 result that
     * carries a round and a date. The two blocks are independent, so both run when their
     * conditions hold.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parse the barcode scanner result; for any other request code scanResult is null and the
        // parsing below is skipped, and a cancelled or failed scan yields a result without contents.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            if (scanResult.getContents() != null) {
                // handle scan result
                String contents = scanResult.getContents();
                try {
                    // The round digits and the game data both start right after the "?v=" marker,
                    // so every later offset is counted from startIndex.
                    int startIndex = contents.indexOf("?v=");
                    // Takes exactly the four characters that follow "?v=".
                    String roundDigits = contents.substring(startIndex + 3, startIndex + 7);
                    // "0912" sets round to 912 and "1012" to 1012.
                    round = Integer.parseInt(roundDigits);
                    roundText.setText(round + " " + getResources().getString(R.string.Round));
                    // body is everything after the four round digits. It is cut into 13-character
                    // game chunks.
                    String body = contents.substring(startIndex + 7);
                    int chunkLength = 13;
                    ArrayList<String> chunks = new ArrayList<>();
                    int end = 0;
                    // Takes up to five full chunks, each only while its end stays short of
                    // body.length(). Example with a 70-character body: the boundaries 13, 26, 39,
                    // 52 and 65 are all below 70, so five chunks are taken and end is left at 65.
                    for (int i = 0; i < 5; i++) {
                        end = chunkLength * (i + 1);
                        if (end < body.length()) {
                            chunks.add(body.substring(i * chunkLength, chunkLength * (i + 1)));
                        } else {
                            break;
                        }
                    }
                    // The rest of body after the last boundary becomes a final tail piece. In the
                    // 70-character example this is the 5 characters from index 65 on.
                    chunks.add(body.substring(end));

                    StringBuffer details = new StringBuffer();
                    // One label per possible chunk. At most five chunks come before the tail, so
                    // labels.get(i) is always in range.
                    ArrayList<String> labels = new ArrayList<>();
                    labels.add("A");
                    labels.add("B");
                    labels.add("C");
                    labels.add("D");
                    labels.add("E");
                    // Stops before the last element, so the tail piece added after the loop is
                    // never shown as a game.
                    for (int i = 0; i < chunks.size() - 1; i++) {
                        // A chunk is checked for "q" before "m", and anywhere in it, not just at
                        // its first character. A chunk holding both letters is labelled Auto.
                        if (chunks.get(i).contains("q")) {
                            details.append(labels.get(i) + " " + getResources().getString(R.string.str_Auto) + "    ");
                        } else if (chunks.get(i).contains("m")) {
                            details.append(labels.get(i) + " " + getResources().getString(R.string.str_Manual) + "    ");
                        } else {
                            // A chunk without either marker is no game and is left out.
                            continue;
                        }
                        // Characters 1 to 12 of a chunk are split into six two-character groups.
                        // For example, "m010203040506" gives "01 02 03 04 05 06". The first
                        // character, the marker, is dropped.
                        details.append(chunks.get(i).substring(1, 3) + " " +
                                chunks.get(i).substring(3, 5) + " " +
                                chunks.get(i).substring(5, 7) + " " +
                                chunks.get(i).substring(7, 9) + " " +
                                chunks.get(i).substring(9, 11) + " " +
                                chunks.get(i).substring(11) + "\n"
                        );
                    }
                    // Shows one line per recognised chunk. If no chunk holds "q" or "m", the alert
                    // gets an empty string.
                    AlertUtil.create(this, details.toString()).show();
                } catch (Exception e) {
                    // Any exception while reading the round, splitting or formatting is printed and
                    // reported with the unrecognised-code alert.
                    e.printStackTrace();
                    AlertUtil.create(this, this.getResources().getString(R.string.str_Unrecognized_QR_code)).show();
                }

            }
        }

        // This block also runs after a successful scan. A scan result does not carry request code
        // 700, so nothing changes for it here.
        if (resultCode == RESULT_OK) {    // if the result code is ok ; 회차 , 날짜 정보 성공적으로 받았을때
            try {
                // Both extras are read before the request code is checked. A null data intent
                // throws here, and the catch below only prints it.
                String roundExtra = data.getStringExtra("time");
                String dateExtra = data.getStringExtra("date");
                // Only request 700 applies the extras: "time" is parsed into round, and "date" is
                // shown as given. A non-numeric "time" throws NumberFormatException, which is
                // printed, and the labels stay as they were.
                if (requestCode == 700) {      // if the request code was 700, set the round and date.
                    this.round = Integer.parseInt(roundExtra);
                    roundText.setText(round + " " + getResources().getString(R.string.Round));
                    dateText.setText(dateExtra);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds each of the 70 cells to toggleNumber with a number fixed in its own listener. The view
     * passed to onClick is the clicked cell itself, so the TextView cast matches how
     * initializeUIViews cast it. Calling this again only replaces each listener with an equal one.
     */
    public final void setNumberListeners() {
        numberCell1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Cell 1 always passes 1, whatever text the cell shows.
                toggleNumber((TextView) view, 1);
            }
        });

        numberCell2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 2);
            }
        });

        numberCell3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 3);
            }
        });

        numberCell4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 4);
            }
        });

        numberCell5.setOnClickListener(new View.OnClickListener() {
            // Same as the other cells, just written on one line.
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 5); }
        });

        numberCell6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 6);
            }
        });

        numberCell7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 7); }
        });

        numberCell8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 8); }
        });

        numberCell9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 9); }
        });

        numberCell10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 10);
            }
        });

        numberCell11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 11);
            }
        });

        numberCell12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 12);
            }
        });

        numberCell13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 13);
            }
        });

        numberCell14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 14);
            }
        });

        numberCell15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 15);
            }
        });

        numberCell16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 16);
            }
        });

        numberCell17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 17);
            }
        });

        numberCell18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 18);
            }
        });

        numberCell19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 19);
            }
        });

        numberCell20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 20);
            }
        });

        numberCell21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 21);
            }
        });

        numberCell22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 22);
            }
        });

        numberCell23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 23);
            }
        });

        numberCell24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 24);
            }
        });

        numberCell25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 25);
            }
        });

        numberCell26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 26);
            }
        });

        numberCell27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 27);
            }
        });

        numberCell28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 28);
            }
        });

        numberCell29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 29);
            }
        });

        numberCell30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 30);
            }
        });

        numberCell31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 31);
            }
        });

        numberCell32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 32);
            }
        });

        numberCell33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 33);
            }
        });

        numberCell34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 34);
            }
        });

        numberCell35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 35);
            }
        });

        numberCell36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 36);
            }
        });

        numberCell37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 37);
            }
        });

        numberCell38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 38);
            }
        });

        numberCell39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 39);
            }
        });

        numberCell40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 40);
            }
        });

        numberCell41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 41);
            }
        });

        numberCell42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 42);
            }
        });

        numberCell43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 43);
            }
        });

        numberCell44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 44);
            }
        });

        numberCell45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 45);
            }
        });

        numberCell46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { toggleNumber((TextView) view, 46);
            }
        });

        numberCell47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 47);
            }
        });

        numberCell48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 48);
            }
        });

        numberCell49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 49);
            }
        });

        numberCell50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 50);
            }
        });

        numberCell51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 51);
            }
        });

        numberCell52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 52);
            }
        });

        numberCell53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 53);
            }
        });

        numberCell54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 54);
            }
        });

        numberCell55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 55);
            }
        });

        numberCell56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 56);
            }
        });

        numberCell57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 57);
            }
        });

        numberCell58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 58);
            }
        });

        numberCell59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 59);
            }
        });

        numberCell60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 60);
            }
        });

        numberCell61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 61);
            }
        });

        numberCell62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 62);
            }
        });

        numberCell63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 63);
            }
        });

        numberCell64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              toggleNumber((TextView) view, 64);
            }
        });

        numberCell65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 65);
            }
        });

        numberCell66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 66);
            }
        });

        numberCell67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 67);
            }
        });

        numberCell68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleNumber((TextView) view, 68);
            }
        });

        numberCell69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 69);
            }
        });

        // The last cell passes 70, the top of the range these listeners cover. No listener passes
        // a number outside 1 to 70.
        numberCell70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleNumber((TextView) view, 70);
            }
        });
    }
}
