/*
 * Lets the user pick numbers from a seven-column grid of 45 cells and mirrors the picks in six
 * ball views. onCreate builds cells 1 to 45. It restores any picks held in the comma-separated
 * selectedNumbers string into selectedList and into the cells' selected flags, then binds the ball
 * views and buttons. refreshBalls rebuilds selectedNumbers from selectedList, so the string
 * follows the list. The toggle, save and close listeners each receive this activity.
 */
package com.veldenia.powerball.ui.draw.rolling;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import style.BallStyler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.draw.listeners.CloseClickListener;
import app.draw.listeners.NumberToggleListener;
import app.draw.listeners.SaveNumbersClickListener;

import com.veldenia.powerball.R;

import numbers.LottoNumberAdapter;
import numbers.NumberCell;
import numbers.NumberSpacingDecoration;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class LottoRaffleNumberActivity extends BaseActivity {

    public LottoNumberAdapter numberAdapter;
    public RecyclerView numberRecycler;
    public ArrayList<NumberCell> numberItems;
    public String selectedNumbers;
    public TextView ballView1, ballView2, ballView3, ballView4, ballView5, ballView6;
    public ArrayList<Integer> selectedList;

    /**
     * The fields are set here, before onCreate, so the restore block there sees an empty string
     * unless something assigned selectedNumbers first.
     */
    public LottoRaffleNumberActivity() {
        numberItems = new ArrayList<NumberCell>();
        selectedNumbers = "";
        selectedList = new ArrayList<Integer>();
    }

    /**
     * Sorts selectedList in place and fills the six balls in order; slots past the list size get
     * the background for -1 and empty text. For the list [12,3,40], selectedNumbers becomes
     * "3,12,40", three balls are filled and three are blanked. Entries past the sixth are neither
     * shown nor written to the string. The ball views must already be bound, which onCreate does.
     */
    public final void refreshBalls() {
        selectedNumbers = "";
        Collections.sort(selectedList);
        for (int i = 0; i < 6; i++) {
            TextView ball;
            switch (i) {
                case 0: ball = ballView1; break;
                case 1: ball = ballView2; break;
                case 2: ball = ballView3; break;
                case 3: ball = ballView4; break;
                case 4: ball = ballView5; break;
                default: ball = ballView6; break;
            }
            if (i < selectedList.size()) {
                if (i != 0) selectedNumbers = selectedNumbers + ",";
                int num = selectedList.get(i);
                ball.setBackgroundResource(BallStyler.getBackground(num));
                ball.setText(num + "");
                selectedNumbers += num;
            } else {
                ball.setBackgroundResource(BallStyler.getBackground(-1));
                ball.setText("");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_lotto_number);

        numberRecycler = findViewById(R.id.lotto_btn_recycler);
        NumberSpacingDecoration itemDeco = new NumberSpacingDecoration();
        numberRecycler.addItemDecoration(itemDeco);

        numberAdapter = new LottoNumberAdapter(numberItems);
        GridLayoutManager gridManager = new GridLayoutManager(this, 7);
        numberRecycler.setLayoutManager(gridManager);
        numberAdapter.listener = new NumberToggleListener(this);
        numberRecycler.setAdapter(numberAdapter);

        int num = 1;
        // The cell for number n sits at index n-1, which the restore loop relies on.
        while (num <= 45) { numberItems.add(new NumberCell(num)); num++; }

        // "3,12,40" adds 3, 12 and 40 to selectedList and marks the cells at indices 2, 11 and 39;
        // a non-numeric part throws NumberFormatException, and a value outside 1 to 45 throws from
        // get.
        if (!selectedNumbers.equals("")) {
            String[] parts = selectedNumbers.split(",");
            int j = 0;
            while (j < parts.length) {
                selectedList.add(Integer.parseInt(parts[j]));
                numberItems.get(Integer.parseInt(parts[j]) - 1).selected = true;
                j++;
            }
        }
        // Needed because the adapter was attached before the cells were added to its list.
        numberAdapter.notifyDataSetChanged();

        // Bound after the restore, and refreshBalls is not called in onCreate, so the balls keep
        // their layout state until a later call.
        ballView1 = findViewById(R.id.res_L1);
        ballView2 = findViewById(R.id.res_L2);
        ballView3 = findViewById(R.id.res_L3);
        ballView4 = findViewById(R.id.res_L4);
        ballView5 = findViewById(R.id.res_L5);
        ballView6 = findViewById(R.id.res_L6);

        View saveBtn = findViewById(R.id.get_number_save);
        saveBtn.setOnClickListener(new SaveNumbersClickListener(this));

        View backBtn = findViewById(R.id.get_number_back);
        backBtn.setOnClickListener(new CloseClickListener(this));
    }
}
