/*
 * Holds direct references to the lotto view screen's controls: the back, game and save buttons,
 * the episode title, and a five by six grid of ball TextViews. bind looks up every view once by id
 * on the given root, so callers reach the views through fields instead of repeated findViewById
 * calls. LotteryClickListener uses one row at a time, five main balls and then the special ball.
 * The binding keeps no state beyond these references.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veldenia.powerball.R;

/**
 * The views of activity_lotto_view, looked up once by bind.
 */
public final class ActivityLottoViewBinding {

    public final View rootView;
    public final ImageButton backButton;
    /**
     * The two game buttons and save are shown alternately by LotteryClickListener: a game press
     * hides both game buttons and shows save.
     */
    public final Button powerballButton, megamillionsButton, saveButton;
    public final TextView episodeText;
    /**
     * Each row field group reads left to right: ball1 to ball5 take the five sorted main numbers
     * and SpecialBall takes the separately drawn bonus. For example, row3Ball2 shows the second
     * smallest main number of the third row.
     */
    public final TextView row1Ball1, row1Ball2, row1Ball3, row1Ball4, row1Ball5, row1SpecialBall;
    public final TextView row2Ball1, row2Ball2, row2Ball3, row2Ball4, row2Ball5, row2SpecialBall;
    public final TextView row3Ball1, row3Ball2, row3Ball3, row3Ball4, row3Ball5, row3SpecialBall;
    public final TextView row4Ball1, row4Ball2, row4Ball3, row4Ball4, row4Ball5, row4SpecialBall;
    public final TextView row5Ball1, row5Ball2, row5Ball3, row5Ball4, row5Ball5, row5SpecialBall;

    /**
     * Each lookup searches the root's view tree by id; an id missing from the inflated layout
     * leaves its field null, and the failure shows only when that field is used.
     */
    private ActivityLottoViewBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.back_button);
        powerballButton = root.findViewById(R.id.powerball_button);
        megamillionsButton = root.findViewById(R.id.megamillions_button);
        saveButton = root.findViewById(R.id.save_button);
        episodeText = root.findViewById(R.id.episode_text);
        row1Ball1 = root.findViewById(R.id.row1_ball1);
        row1Ball2 = root.findViewById(R.id.row1_ball2);
        row1Ball3 = root.findViewById(R.id.row1_ball3);
        row1Ball4 = root.findViewById(R.id.row1_ball4);
        row1Ball5 = root.findViewById(R.id.row1_ball5);
        row1SpecialBall = root.findViewById(R.id.row1_special_ball);
        row2Ball1 = root.findViewById(R.id.row2_ball1);
        row2Ball2 = root.findViewById(R.id.row2_ball2);
        row2Ball3 = root.findViewById(R.id.row2_ball3);
        row2Ball4 = root.findViewById(R.id.row2_ball4);
        row2Ball5 = root.findViewById(R.id.row2_ball5);
        row2SpecialBall = root.findViewById(R.id.row2_special_ball);
        row3Ball1 = root.findViewById(R.id.row3_ball1);
        row3Ball2 = root.findViewById(R.id.row3_ball2);
        row3Ball3 = root.findViewById(R.id.row3_ball3);
        row3Ball4 = root.findViewById(R.id.row3_ball4);
        row3Ball5 = root.findViewById(R.id.row3_ball5);
        row3SpecialBall = root.findViewById(R.id.row3_special_ball);
        row4Ball1 = root.findViewById(R.id.row4_ball1);
        row4Ball2 = root.findViewById(R.id.row4_ball2);
        row4Ball3 = root.findViewById(R.id.row4_ball3);
        row4Ball4 = root.findViewById(R.id.row4_ball4);
        row4Ball5 = root.findViewById(R.id.row4_ball5);
        row4SpecialBall = root.findViewById(R.id.row4_special_ball);
        row5Ball1 = root.findViewById(R.id.row5_ball1);
        row5Ball2 = root.findViewById(R.id.row5_ball2);
        row5Ball3 = root.findViewById(R.id.row5_ball3);
        row5Ball4 = root.findViewById(R.id.row5_ball4);
        row5Ball5 = root.findViewById(R.id.row5_ball5);
        row5SpecialBall = root.findViewById(R.id.row5_special_ball);
    }

    /**
     * Creates a new binding on every call and caches nothing, so bind should run once per inflated
     * root.
     */
    public static ActivityLottoViewBinding bind(View root) {
        return new ActivityLottoViewBinding(root);
    }
}
