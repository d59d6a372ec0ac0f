/*
 * Screen where the user picks six numbers by hand from a seven-column grid of balls 1 to maxNumber
 * and saves them. onCreate builds the views through initViews and shows a loading dialog, and
 * reloadViews reruns initViews, which rebuilds the ball list and adapter each time. Taps go
 * through BallSelectionHandler and BallClickListener, which update balls, selectedNumbers and the
 * six top-row views kept here. The save button stores exactly six picks and resets the screen.
 */
package com.veldenia.powerball.ui.draw.manual;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import alert.AlertUtil;
import dialog.LoadingDialog;
import lotto.Ball;
import lotto.DismissListener;
import storage.LottoDbWriter;

import java.util.ArrayList;

public class LotteryActivity extends androidx.appcompat.app.AppCompatActivity {
    public RecyclerView recyclerView;
    public BallAdapter adapter;
    public ArrayList<Ball> balls = new ArrayList<>();
    /**
     * Picks in tap order; the top row and the saved string follow this order, and the sixth entry
     * is the bonus ball.
     */
    public ArrayList<Integer> selectedNumbers = new ArrayList<>();
    public TextView firstBall, secondBall, thirdBall, fourthBall, fifthBall, sixthBall;

    /**
     * maxNumber 69 selects the Powerball title and log label; any other value gives Mega Millions.
     */
    public int maxNumber = 69; // 파워볼 69
    public int maxPowerball = 26; // 파워볼 26

    /**
     * Keeps the decoration and layout manager from being added again when initViews runs more than
     * once.
     */
    public boolean initialized = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_number);
        initViews();
        LoadingDialog dialog = new LoadingDialog(LotteryActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.show();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.lotto_btn_recycler);
        // A fresh list and adapter are made on each call, so any earlier selection flags are
        // dropped.
        balls = new ArrayList<>();
        adapter = new BallAdapter(balls, this);
        if (!initialized) {
            initialized = true;
            recyclerView.addItemDecoration(new GridSpacingDecoration(this));
            // Seven columns: 69 balls fill nine full rows of 7 and a tenth row of 6.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        }
        // Set before setAdapter and before any bind, so every bound cell gets a click listener.
        adapter.listener = new BallSelectionHandler(this);
        recyclerView.setAdapter(adapter);
        // Populate data

        for (int i = 1; i <= maxNumber; i++) {
            balls.add(new Ball(i));
        }
        adapter.notifyDataSetChanged();

        firstBall = findViewById(R.id.L1);
        secondBall = findViewById(R.id.L2);
        thirdBall = findViewById(R.id.L3);
        fourthBall = findViewById(R.id.L4);
        fifthBall = findViewById(R.id.L5);
        sixthBall = findViewById(R.id.L6);


        findViewById(R.id.get_number_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving requires exactly six picks; fewer shows an alert and keeps the current
                // selection.
                if (selectedNumbers.size() == 6) {
                    insertNumbers(LotteryActivity.this, selectedNumbers);
                    firstBall.setText("");
                    firstBall.setBackground(getResources().getDrawable(R.drawable.ic_circle_s));
                    secondBall.setText("");
                    secondBall.setBackground(getResources().getDrawable(R.drawable.ic_circle_s));
                    thirdBall.setText("");
                    thirdBall.setBackground(getResources().getDrawable(R.drawable.ic_circle_s));
                    fourthBall.setText("");
                    fourthBall.setBackground(getResources().getDrawable(R.drawable.ic_circle_s));
                    fifthBall.setText("");
                    fifthBall.setBackground(getResources().getDrawable(R.drawable.ic_circle_s));
                    sixthBall.setText("");
                    sixthBall.setBackground(getResources().getDrawable(R.drawable.ic_circle_s));


                    // balls holds exactly maxNumber items after initViews, so this clears every
                    // selected flag.
                    for (int i =0; i < maxNumber; i++){
                        balls.get(i).selected = false;
                    }
                    selectedNumbers.clear();
                    adapter.notifyDataSetChanged();

                } else {
                    AlertUtil.create(LotteryActivity.this, getResources().getString(R.string.str_Please_enter_the_number)).show();

                }
            }
        });

        findViewById(R.id.get_number_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void insertNumbers(Context context, ArrayList<Integer> picks) {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins picks with single spaces and no trailing space, e.g. [5, 12, 33, 40, 61, 9]
        // becomes "5 12 33 40 61 9".
        for (int i = 0; i < picks.size(); i++) {
            stringBuilder.append(picks.get(i));
            if (i != picks.size() - 1) {
                stringBuilder.append(" ");
            }
        }
        String numbers = stringBuilder.toString();
        LottoDbWriter.insert(maxNumber, context, numbers, true);
        String game = (maxNumber == 69) ? "파워볼 " : "메가밀리언 ";
        Log.d("devlog", "LotteryActivity " +game + "insert : " + numbers);
    }

    // 화면 구성을 다시 수행
    public static void reloadViews(LotteryActivity activity) {
        // Runs initViews again; the initialized flag limits the rebuild to the list, adapter,
        // top-row views and button listeners.
        activity.initViews();
    }

    public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;
        public int columnSpacing;

        public GridSpacingDecoration(Context context) {
            // Converts -3dp to pixels and truncates toward zero: at density 2.0 that is -6 px, and
            // at 1.5 it is -4.5, cast to -4.
            spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -3, context.getResources().getDisplayMetrics());
            // Zero dp is 0 px at any density.
            columnSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildAdapterPosition(view);
            // The cast relies on the GridLayoutManager set in initViews.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            // The top and side values set in these branches are overwritten by the four
            // assignments at the end.
            if (position == 0 || position == 1) {
                // 첫 번째 및 두 번째 항목의 경우
                outRect.top = spacing;
            }

            // 하단 여백
            outRect.bottom = spacing;

            // 첫 번째 열
            if (layoutParams.getSpanIndex() == 0) {
                outRect.left = spacing;
                outRect.right = columnSpacing;
            }
            // 두 번째 열
            else if (layoutParams.getSpanIndex() == 1) {
                outRect.left = columnSpacing;
                outRect.right = spacing;
            }

            // 최종적으로 모든 방향에 같은 여백 적용
            outRect.top = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            outRect.left = spacing;
        }
    }


}
