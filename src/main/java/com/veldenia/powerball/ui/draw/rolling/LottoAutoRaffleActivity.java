/*
 * Generates five rows of lottery numbers on demand and lists them, with two buttons that pick the
 * game type and title. Each button click calls generateAndShow, which replaces numberSets and the
 * adapter and rebinds the save button. The click then stores the matching lottoType, which
 * logInsert reads later to choose the storage game and the log label. The back view closes the
 * screen.
 */
package com.veldenia.powerball.ui.draw.rolling;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.veldenia.powerball.R;

import base.BaseActivity;

import app.draw.listeners.AutoRaffleClickListener;

import numbers.AutoRaffleAdapter;
import numbers.NumberRow;

import storage.LottoDbWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

public class LottoAutoRaffleActivity extends BaseActivity {
    /**
     * Starts at 69, so logInsert uses that type until the btn_mega button is pressed; the code
     * only ever assigns 69 or 70.
     */
    public int lottoType = 69;
    public AutoRaffleAdapter adapter;
    public ArrayList<NumberRow> numberSets;

    public String rowText1 = "";
    public String rowText2 = "";
    public String rowText3 = "";
    public String rowText4 = "";
    public String rowText5 = "";
    public TextView infoText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto);

        infoText = findViewById(R.id.info_text);

        Button powerballBtn = findViewById(R.id.btn_powerball);
        powerballBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateAndShow(LottoAutoRaffleActivity.this, 69);
                // Assigned after generateAndShow returns, so the adapter gets the type from its
                // argument rather than from this field.
                lottoType = 69;
                infoText.setText(getResources().getString(R.string.str_Powerball_title));
            }
        });

        Button megaBtn = findViewById(R.id.btn_mega);
        megaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateAndShow(LottoAutoRaffleActivity.this, 70);
                lottoType = 70;
                infoText.setText(getResources().getString(R.string.str_Mega_Millions_title));
            }
        });

        View backBtn = findViewById(R.id.get_number_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Replaces numberSets and the adapter on each call, so earlier rows are dropped. Each row
     * holds five distinct values from 1 to 69 in ascending order, then one bonus value from 1 to
     * 26. gameType reaches only the adapter.
     */
    public static void generateAndShow(LottoAutoRaffleActivity activity, int gameType) {
        activity.numberSets = new ArrayList<NumberRow>();
        for (int i = 0; i < 5; i++) {
            HashSet<Integer> used = new HashSet<>();
            ArrayList<Integer> result = new ArrayList<>();
            Random random = new Random();
            int size = 0;
            while (size < 5) {
                // nextInt(69) + 1 yields 1 to 69; HashSet.add returns false for a repeat, so the
                // loop runs until five distinct values are collected.
                int val = random.nextInt(69) + 1;
                if (used.add(val)) { result.add(val); size++; }
            }
            Collections.sort(result);
            // The bonus number is drawn until it differs from every main number
            int bonus;
            do { bonus = random.nextInt(26) + 1; } while (used.contains(bonus));
            result.add(bonus);
            // arr keeps the sorted main values at indices 0–4 and the bonus at index 5;
            // Arrays.sort(arr, 0, 5) touches only 0–4, so main [3,17,22,40,61] with bonus 9 stays
            // [3,17,22,40,61,9].
            int[] arr = new int[6];
            for (int j = 0; j < result.size(); j++) arr[j] = result.get(j);
            Arrays.sort(arr, 0, 5);
            activity.numberSets.add(new NumberRow(arr));
        }
        // Each call also attaches a new save listener bound to this activity, replacing the
        // earlier one.
        activity.adapter = new AutoRaffleAdapter(activity, activity.numberSets, gameType);
        ((ListView) activity.findViewById(R.id.list_roll)).setAdapter(activity.adapter);
        ((Button) activity.findViewById(R.id.btn_save)).setOnClickListener(
                new AutoRaffleClickListener(activity));
    }

    /**
     * Writes the query through LottoDbWriter under the current lottoType with false as the last
     * argument, then logs it with one game label for 69 and the other label for any other value.
     */
    public final void logInsert(String query) {
        LottoDbWriter.insert(lottoType, this, query, false);
        String game = lottoType == 69 ? "파워볼" : "메가밀리언";
        Log.d("kts", "LottoAutoRaffleActivity " + game + " insert : " + query);
    }
}
