/*
 * Every styling method goes through style, which sets a background drawable, white text and the
 * number as text; only the background differs. resetStyle alone gives the plain circle and black
 * text, and it leaves the text as it is.
 */
package style;

import android.graphics.Color;
import android.widget.TextView;

import com.veldenia.powerball.R;

/**
 * Ball looks: main balls blue, the special (bonus) ball red, an empty ball an outlined circle.
 * Each styling method also shows the number on the ball.
 */
public class BallStyler {
    /** The .png files of the lotto view screen in getFilesDir(). */
    public static String[] imagePaths;

    protected BallStyler() {
    }

    /** The background of a main ball showing number, or the empty circle for number 0 or less. */
    public static int getBackground(int number) {
        // 0 or -1 gives circle_stroke and 12 gives ic_ball_blue; style still writes the number, so
        // an empty ball reads "0".
        return number <= 0 ? R.drawable.circle_stroke : R.drawable.ic_ball_blue;
    }

    public static void resetStyle(TextView view) {
        view.setBackgroundResource(R.drawable.ic_circle_s);
        view.setTextColor(Color.BLACK);
    }

    public static void styleMainBall(int number, TextView view) {
        style(number, view, getBackground(number));
    }

    public static void styleBonusBall(int number, TextView view) {
        // The bonus look ignores the value: any number, 0 included, gets ic_red_ball.
        style(number, view, R.drawable.ic_red_ball);
    }

    /** The look of a number that a random row must include. */
    public static void styleContain(int number, TextView view) {
        style(number, view, R.drawable.ic_selected_number);
    }

    /** The look of a number that a random row must leave out. */
    public static void styleExcept(int number, TextView view) {
        style(number, view, R.drawable.ic_non_selected_number);
    }

    private static void style(int number, TextView view, int background) {
        view.setBackgroundResource(background);
        view.setTextColor(Color.WHITE);
        view.setText(String.valueOf(number));
    }
}
