/*
 * Shows a counter that rolls through 1 to maxNumber by sliding between two text views.
 * startRolling sets the range, colour and step count, then calls rollNext. Each rollNext slides
 * out the current view and slides in the other. The slide-in's end listener posts the next
 * rollNext, so the chain repeats until remainingSteps runs out. currentViewIndex and nextViewIndex
 * swap the two views on each step.
 */
package com.veldenia.powerball.ui.draw.rolling.autoraffle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldenia.powerball.R;

public class LottoRollingItem extends FrameLayout {

    public static final int initialIndex = 0;

    public ViewGroup rollContainer;
    public TextView[] numberViews;
    public int currentViewIndex;
    public int nextViewIndex;
    public LayoutInflater inflater;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public int maxNumber = 69;
    public boolean isTens;
    public int numberCounter = 1;
    public int remainingSteps = 0;
    /**
     * Only slideInAnimation carries this listener, so each step schedules exactly one next step,
     * run from the message queue 1 ms later rather than inside the animation callback.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) { }
        @Override public void onAnimationRepeat(Animation animation) { }
        @Override
        public void onAnimationEnd(Animation animation) {
            postDelayed(new Runnable() {
                @Override
                public void run() { rollNext(); }
            }, 1);
        }
    };

    public LottoRollingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.check_auto_rolling_item, this);
        inflater = LayoutInflater.from(context);
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.up_appear);
        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.up_disappear);
        rollContainer = findViewById(R.id.frame_roll_container);
        // fillAfter keeps each animation's end transform applied after it finishes, so a view
        // stays where its slide left it.
        slideInAnimation.setFillAfter(true);
        slideOutAnimation.setFillAfter(true);
        slideInAnimation.setAnimationListener(animationListener);
        // Two views are enough because only the outgoing and incoming numbers are ever on screen.
        numberViews = new TextView[2];
        for (int i = 0; i < 2; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.check_auto_rolling_item_number, this, false);
            tv.setText(String.valueOf(i));
            numberViews[i] = tv;
            rollContainer.addView(numberViews[i]);
        }
        currentViewIndex = initialIndex;
        nextViewIndex = initialIndex + 1;
    }

    private TextView currentView() { return numberViews[currentViewIndex]; }
    private TextView nextView() { return numberViews[nextViewIndex]; }

    /**
     * remainingSteps is steps + 1 because rollNext decrements before it checks. For steps = 3 the
     * value goes 4→3, 2, 1, with a slide each time, then 0 stops the chain, giving three slides;
     * steps = 0 gives none.
     */
    public final void startRolling(int steps, int maxNum, boolean tens) {
        maxNumber = maxNum;
        isTens = tens;
        remainingSteps = steps + 1;
        numberCounter = 1;
        rollNext();
    }

    public final void rollNext() {
        numberCounter++;
        if (maxNumber < numberCounter) numberCounter = 1;
        remainingSteps--;
        // Clamps to zero so a stray later call cannot drive the count negative.
        if (1 > remainingSteps) { remainingSteps = 0; return; }
        // The roll slows down as it approaches the last steps
        if (10 < remainingSteps) { slideInAnimation.setDuration(50); slideOutAnimation.setDuration(50); }
        else if (4 < remainingSteps) { slideInAnimation.setDuration(70); slideOutAnimation.setDuration(70); }
        else if (2 < remainingSteps) { slideInAnimation.setDuration(120); slideOutAnimation.setDuration(120); }
        else if (remainingSteps > 0) { slideInAnimation.setDuration(150); slideOutAnimation.setDuration(150); }
        // With more than 10 steps left each slide takes 50 ms, 5–10 take 70, 3–4 take 120 and the
        // last two take 150.
        TextView oldView = currentView();
        oldView.startAnimation(slideOutAnimation);
        // The counter runs one ahead of the shown value, and a wrapped counter of 1 shows
        // maxNumber. With maxNumber 3 the counter goes 2, 3, 1, 2 and the views show 1, 2, 3, 1,
        // so after n slides the shown value is ((n-1) mod maxNumber) + 1.
        int val = numberCounter - 1;
        TextView newView = nextView();
        newView.startAnimation(slideInAnimation);
        newView.setVisibility(View.VISIBLE);
        newView.setText(String.valueOf(val == 0 ? maxNumber : val));
        newView.setBackgroundResource(isTens ? R.drawable.shape_roll_tens : R.drawable.shape_roll_twenties);
        // With two views, nextViewIndex alternates between 0 and 1.
        currentViewIndex = nextViewIndex;
        nextViewIndex++;
        if (numberViews.length <= nextViewIndex) nextViewIndex = 0;
    }
}
