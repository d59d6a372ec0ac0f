package com.veldenia.powerball.ui.draw.manual;

// 공 클릭 처리에 사용할 화면을 보관
public final class BallSelectionHandler implements BallAdapter.OnBallClickListener {
    /**
     * Click handlers reach the activity's lists and views through this reference.
     */
    public final LotteryActivity activity;

    public BallSelectionHandler(LotteryActivity activity) {
        this.activity = activity;
    }
}
