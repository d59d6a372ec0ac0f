/*
 * Binds numbered balls to grid cells. Unselected balls are drawn as plain circles with black text,
 * selected ones are blue, and the one at highlightPosition is red. BallClickListener writes the
 * count and highlight fields and then requests a rebind, so this adapter only reads them.
 */
package com.veldenia.powerball.ui.draw.manual;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import lotto.Ball;
import lotto.BallViewHolder;
import style.BallStyler;

import java.util.ArrayList;

public final class BallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object the activity keeps as balls, so selection flags set there
     * appear on the next bind.
     */
    public ArrayList<Ball> numbers;
    public OnBallClickListener listener;
    public Activity activity;
    public int selectedCount;
    /**
     * Position of the ball drawn red. 0 is also the reset value, so ball 1 turns red only when six
     * numbers are chosen; for example, four picks that include ball 1 keep it blue.
     */
    public int highlightPosition;
    public int savedPosition;

    public BallAdapter(ArrayList<Ball> numbers, Activity activity) {
        this.activity = activity;
        this.numbers = numbers;
    }

    // 설정되어 있을 때만 공 클릭을 처리
    public interface OnBallClickListener {
    }

    @Override
    public int getItemCount() {
        return numbers == null ? 0 : numbers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.lotto_number_blank, parent, false);
        return new BallViewHolder(view);
    }
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BallViewHolder ballViewHolder = (BallViewHolder) holder;
        Ball ball = numbers.get(position);
        ballViewHolder.textView.setText("" + ball.number);

        if (ball.selected) {
            // highlightPosition 이 현재 위치가 아니거나, 첫 위치에서 선택 수가 6이 아닌 경우 파란색.
            if (highlightPosition != position || (position == 0 && selectedCount != 6)) {
                ballViewHolder.textView.setBackgroundResource(R.drawable.ic_ball_blue);
            } else {
                // 그 외 빨간색
                ballViewHolder.textView.setBackgroundResource(R.drawable.ic_red_ball);
            }
            ballViewHolder.textView.setTextColor(0xFFFFFFFF);
        } else {
            // 그 외 레이아웃 초기화.
            TextView textView = ballViewHolder.textView;
            // Recycled views may still carry selected styling, so it is undone here.
            BallStyler.resetStyle(textView);
            textView.setBackgroundResource(R.drawable.ic_circle_s);
            ballViewHolder.textView.setTextColor(0xFF000000);
        }

        if (listener != null) {
            // Each bind makes a listener that holds the current position; BallClickListener casts
            // listener to BallSelectionHandler.
            ballViewHolder.textView.setOnClickListener(new BallClickListener(this, position));
        }
    }
}
