/*
 * Handles a tap on one grid ball by toggling that number in the activity's selectedNumbers and the
 * ball's selected flag. A pick beyond six, or a sixth pick above maxPowerball, is refused with an
 * alert. It then redraws the six top-row balls from the picks and sets the adapter's highlight
 * fields. Results travel through shared activity and adapter fields, which the adapter reads when
 * notifyDataSetChanged rebinds.
 */
package com.veldenia.powerball.ui.draw.manual;

import android.view.View;
import android.widget.TextView;

import com.veldenia.powerball.R;

import alert.AlertUtil;
import style.BallStyler;

public final class BallClickListener implements View.OnClickListener {
    public final BallAdapter adapter;
    public final int position;

    public BallClickListener(BallAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BallSelectionHandler handler = (BallSelectionHandler) adapter.listener;
        TextView textView = (TextView) v;
        // The number is read back from the tapped cell's text, which onBindViewHolder set from
        // ball.number.
        Integer selectedNumber = Integer.parseInt(textView.getText().toString());
        LotteryActivity activity = handler.activity;

        // This branch covers tapping an unselected ball when six are already picked: 7 marks that
        // overflow for the highlight step at the end, and no pick changes.
        if (!activity.balls.get(position).selected && activity.selectedNumbers.size() == 6) {
            // 6개를 모두 고른 상태에서 추가 선택 시 알림만 표시
            activity.adapter.selectedCount = 7;
            AlertUtil.create(activity, activity.getResources().getString(R.string.str_You_can_enter_up_to_6)).show();
        } else {
            if (activity.balls.get(position).selected) {
                // Passing an Integer selects remove(Object), so the value is removed, not the
                // element at that index.
                activity.selectedNumbers.remove(selectedNumber);
                activity.balls.get(position).selected = false;
            } else if (activity.selectedNumbers.size() == 5 && selectedNumber > activity.maxPowerball) {
                String gameTitle = (activity.maxNumber == 69) ? activity.getResources().getString(R.string.str_Powerball_title) : activity.getResources().getString(R.string.str_Mega_Millions_title);
                AlertUtil.create(activity, activity.getResources().getString(R.string.str_numbers_go_up_to, gameTitle, String.valueOf(activity.maxPowerball))).show();
            } else {
                activity.selectedNumbers.add(selectedNumber);
                activity.balls.get(position).selected = true;
            }

            activity.adapter.selectedCount = activity.selectedNumbers.size();
            activity.adapter.notifyDataSetChanged();

            // 선택된 번호를 상단 6개 공에 표시
            for (int i = 0; i < 6; i++) {
                TextView ballView;
                if (i == 0) {
                    ballView = activity.firstBall;
                } else if (i == 1) {
                    ballView = activity.secondBall;
                } else if (i == 2) {
                    ballView = activity.thirdBall;
                } else if (i == 3) {
                    ballView = activity.fourthBall;
                } else if (i == 4) {
                    ballView = activity.fifthBall;
                } else {
                    ballView = activity.sixthBall;
                }

                if (i < activity.selectedNumbers.size()) {
                    int value = activity.selectedNumbers.get(i);
                    BallStyler.styleMainBall(value, ballView);
                    ballView.setTextColor(0xFFFFFFFF);
                    // The sixth slot gets bonus styling on top of the main styling just applied.
                    if (i == 5) {
                        BallStyler.styleBonusBall(value, ballView);
                        ballView.setTextColor(0xFFFFFFFF);
                    }
                    ballView.setText("" + value);
                } else {
                    // Slots past the pick count are blanked, so removing one of four picks refills
                    // slots one to three and clears slot four.
                    BallStyler.resetStyle(ballView);
                    ballView.setBackgroundResource(R.drawable.ic_circle_s);
                    ballView.setTextColor(0xFF000000);
                    ballView.setText("");
                }
            }
        }

        // Reset before the checks so that counts below six leave no ball red.
        adapter.highlightPosition = 0;

        // 선택 수가 6이면 클릭한 위치를 저장.
        if (adapter.selectedCount == 6) {
            adapter.savedPosition = position;
            adapter.highlightPosition = position;
        } else if (adapter.selectedCount > 6) {
            // 선택 수가 7이면 빨간 강조 끔.
            if (adapter.selectedCount == 7) {
                adapter.highlightPosition = 0;
            } else {
                adapter.highlightPosition = adapter.savedPosition;
            }
        }
    }
}
