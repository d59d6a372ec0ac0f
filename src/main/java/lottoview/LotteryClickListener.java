/*
 * Fills the lotto view screen with five random rows for the chosen game. The constructor sets the
 * game's ranges and name; a click records the name on the activity, draws and styles every row
 * through BallStyler, swaps the game buttons for save and starts the dialog. All rows share one
 * Random.
 */
package lottoview;

import android.view.View;
import android.widget.TextView;

import com.veldenia.powerball.ui.draw.lotto_view.LottoViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import databinding.ActivityLottoViewBinding;
import style.BallStyler;

/**
 * A game button of the lotto view: remembers the game, fills each of the five rows with five
 * distinct sorted numbers in 1..lottoType and a special ball in 1..specialMax, and shows save in
 * place of the game buttons while the short drawing dialog shows.
 */
public class LotteryClickListener implements View.OnClickListener {

    public final LottoViewActivity activity;
    public final int lottoType;
    public final int specialMax;
    public final String name;
    /**
     * One Random for the listener's lifetime serves every row and every click.
     */
    private final Random random = new Random();

    public LotteryClickListener(LottoViewActivity activity, int lottoType, int specialMax, String name) {
        this.activity = activity;
        this.lottoType = lottoType;
        this.specialMax = specialMax;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        // The game name is stored before drawing, so later steps on the activity, such as saving,
        // know which game the rows belong to.
        activity.selectedLottery = name;
        ActivityLottoViewBinding b = activity.binding;
        fillRow(b.row1Ball1, b.row1Ball2, b.row1Ball3, b.row1Ball4, b.row1Ball5, b.row1SpecialBall);
        fillRow(b.row2Ball1, b.row2Ball2, b.row2Ball3, b.row2Ball4, b.row2Ball5, b.row2SpecialBall);
        fillRow(b.row3Ball1, b.row3Ball2, b.row3Ball3, b.row3Ball4, b.row3Ball5, b.row3SpecialBall);
        fillRow(b.row4Ball1, b.row4Ball2, b.row4Ball3, b.row4Ball4, b.row4Ball5, b.row4SpecialBall);
        fillRow(b.row5Ball1, b.row5Ball2, b.row5Ball3, b.row5Ball4, b.row5Ball5, b.row5SpecialBall);

        // Hiding both game buttons leaves save as the only action until the screen changes them
        // back.
        b.powerballButton.setVisibility(View.GONE);
        b.megamillionsButton.setVisibility(View.GONE);
        b.saveButton.setVisibility(View.VISIBLE);
        // The dialog opens after the rows are already filled; the numbers are in place behind it.
        activity.dialog.show();
    }

    private void fillRow(TextView ball1, TextView ball2, TextView ball3, TextView ball4, TextView ball5,
                         TextView special) {
        ArrayList<Integer> row = new ArrayList<>();
        // Repeats are rejected until five distinct numbers are found, which needs lottoType of at
        // least 5.
        while (row.size() < 5) {
            int number = random.nextInt(lottoType) + 1;
            if (!row.contains(number)) {
                row.add(number);
            }
        }
        // Sorting makes ball1 the smallest, for example draws 44, 7, 61, 2, 30 show as 2, 7, 30,
        // 44, 61.
        Collections.sort(row);
        BallStyler.styleMainBall(row.get(0), ball1);
        BallStyler.styleMainBall(row.get(1), ball2);
        BallStyler.styleMainBall(row.get(2), ball3);
        BallStyler.styleMainBall(row.get(3), ball4);
        BallStyler.styleMainBall(row.get(4), ball5);
        // The special number is drawn separately from the main five, so it may match one of them.
        BallStyler.styleBonusBall(random.nextInt(specialMax) + 1, special);
    }
}
