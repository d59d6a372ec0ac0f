/*
 * Saves the six picked numbers held in activity.selectedNumbers to the LottoList and LottoWinList
 * tables, then resets the picking screen. The string must split into six comma-separated parts.
 * Each table is queried for an exact match and gets a new row only where it has none, and a
 * message reports the outcome. Finally the selection state, the 45-cell board with a fresh
 * adapter, and the six ball views are all rebuilt empty.
 */
package app.draw.listeners;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.rolling.LottoRaffleNumberActivity;

import numbers.LottoNumberAdapter;
import numbers.NumberCell;
import alert.AlertUtil;
import database.LottoDbHelper;
import java.util.ArrayList;
import message.MessageHelper;

public final class SaveNumbersClickListener implements android.view.View.OnClickListener {
    public final LottoRaffleNumberActivity activity;

    public SaveNumbersClickListener(LottoRaffleNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // split drops trailing empty strings, so "3,14,27,33,40,45" and "3,14,27,33,40,45," both
        // give six parts and pass, while "3,14" gives two and fails.
        if (activity.selectedNumbers.equals("")
                || (activity.selectedNumbers.split(",").length != 6)) {
            AlertUtil.create(activity, activity.getResources().getString(R.string.str_Please_enter_6_numbers)).show();
            // Returning early leaves the current picks in place so they can be completed.
            return;
        }
        String numbers = activity.selectedNumbers;
        // init runs first because the queries below go through its static lottoDb and winDb
        // fields.
        LottoDbHelper.init(activity);
        // The match is on the whole string, so the same numbers in another order count as
        // different rows.
        Cursor lottoCursor = LottoDbHelper.lottoDb.rawQuery(
                "SELECT * FROM LottoList WHERE number = ?", new String[] { numbers });
        Cursor winCursor = LottoDbHelper.winDb.rawQuery(
                "SELECT * FROM LottoWinList WHERE number = ?", new String[] { numbers });
        Log.d("kts", "getSameNumber cursor.getCount() : " + lottoCursor.getCount());
        Log.d("kts", "getSameNumber cursor1.getCount() : " + winCursor.getCount());
        // A duplicate is reported only when both tables already hold this exact string. Otherwise
        // each table that lacks it receives a new row with level -1.
        if ((lottoCursor.getCount() == 0) || (winCursor.getCount() == 0)) {
            if (lottoCursor.getCount() == 0) {
                LottoDbHelper.lottoDb.execSQL("INSERT INTO LottoList (number, level, money, correct) VALUES (?, -1, '0', '');", new Object[] { numbers });
            }
            if (winCursor.getCount() == 0) {
                LottoDbHelper.winDb.execSQL("INSERT INTO LottoWinList (number, level, money, correct) VALUES (?, -1, '0', '');", new Object[] { numbers });
            }
            // Success is reported when either table gained a row, even if the other table already
            // held the numbers.
            MessageHelper.show(activity, activity.getResources().getString(R.string.str_Number_saved_successfully));
        } else {
            MessageHelper.show(activity, activity.getResources().getString(R.string.str_The_same_number_already_exists));
        }
        // Both cursors are closed once their counts have been read.
        lottoCursor.close();
        winCursor.close();
        Log.d("kts", "mSelfString : " + activity.selectedNumbers);
        // This reset runs after both the saved and the duplicate outcomes, so the board is cleared
        // in either case.
        activity.selectedNumbers = "";
        activity.numberItems = new ArrayList<>();
        activity.selectedList = new ArrayList<>();
        // Cells are numbered 1 to 45, one per board position.
        for (int i = 1; i <= 45; i++) {
            activity.numberItems.add(new NumberCell(i));
        }
        // The new adapter gets a NumberToggleListener, so taps on the rebuilt board keep
        // toggling picks.
        activity.numberAdapter = new LottoNumberAdapter(activity.numberItems);
        activity.numberAdapter.listener = new NumberToggleListener(activity);
        activity.numberRecycler.setAdapter(activity.numberAdapter);
        activity.numberAdapter.refresh();
        // Each of the six ball views is blanked and given the empty circle_stroke background.
        activity.ballView1.setText("");
        activity.ballView1.setBackground(activity.getResources().getDrawable(R.drawable.circle_stroke));
        activity.ballView2.setText("");
        activity.ballView2.setBackground(activity.getResources().getDrawable(R.drawable.circle_stroke));
        activity.ballView3.setText("");
        activity.ballView3.setBackground(activity.getResources().getDrawable(R.drawable.circle_stroke));
        activity.ballView4.setText("");
        activity.ballView4.setBackground(activity.getResources().getDrawable(R.drawable.circle_stroke));
        activity.ballView5.setText("");
        activity.ballView5.setBackground(activity.getResources().getDrawable(R.drawable.circle_stroke));
        activity.ballView6.setText("");
        activity.ballView6.setBackground(activity.getResources().getDrawable(R.drawable.circle_stroke));
    }
}
