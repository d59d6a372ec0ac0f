/*
 * Saves the checked rows of the auto-raffle list when the view is clicked. For each of the five
 * row slots whose selections flag is 1, the row's numbers are appended to the matching rowText
 * field on the activity. A main-thread task is then posted for that slot which passes the text to
 * activity.logInsert and empties the field. A message is then shown through MessageHelper, every
 * selection flag is cleared, and the adapter is redrawn.
 */
package app.draw.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.rolling.LottoAutoRaffleActivity;

import numbers.NumberRow;
import message.MessageHelper;

public final class AutoRaffleClickListener implements View.OnClickListener {
    /**
     * The hosting activity holds all state this listener touches: its adapter, lottoType and
     * rowText fields, and its logInsert method.
     */
    public final LottoAutoRaffleActivity activity;

    public AutoRaffleClickListener(LottoAutoRaffleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set when at least one of the five slots is checked; it chooses the saved message over
        // the nothing-checked message below.
        boolean hasSaved = false;

        // lottoType 69 selects the Powerball wording here and in the message below; any other
        // value takes the Mega Millions wording.
        Log.d("kts", activity.lottoType == 69 ? "파워볼 저장" : "메가밀리언 저장");
        Log.d("kts", "a0 : " + activity.adapter.selections[0]);
        Log.d("kts", "a1 : " + activity.adapter.selections[1]);
        Log.d("kts", "a2 : " + activity.adapter.selections[2]);
        Log.d("kts", "a3 : " + activity.adapter.selections[3]);
        Log.d("kts", "a4 : " + activity.adapter.selections[4]);

        // Each checked row is joined into a space-separated string and saved with a staggered delay
        if (activity.adapter.selections[0] == 1) {
            // Slot indexes 0 to 4 map directly to adapter positions, so selections must hold at
            // least five entries.
            NumberRow row = activity.adapter.getItem(0);
            int[] numbers = row.numbers;
            for (int i = 0; i < row.numbers.length; i++) {
                // The text is appended to whatever rowText1 already holds; starting from empty,
                // numbers {3, 14, 27} become "3", then "3 14", then "3 14 27", with a space only
                // before the second and later numbers.
                activity.rowText1 = (i == 0
                        ? activity.rowText1 + numbers[i]
                        : activity.rowText1 + " " + numbers[i]);
            }
            // Even with a 0 ms delay this task runs after onClick returns, so the message and the
            // flag reset below happen before any row is inserted.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("kts", "numbers 1 : " + activity.rowText1);
                    activity.logInsert(activity.rowText1);
                    // Emptying the field after the insert keeps the next click from appending to
                    // this row's old text.
                    activity.rowText1 = "";
                }
            }, 0L);
            hasSaved = true;
        }

        if (activity.adapter.selections[1] == 1) {
            NumberRow row = activity.adapter.getItem(1);
            int[] numbers = row.numbers;
            for (int i = 0; i < row.numbers.length; i++) {
                activity.rowText2 = (i == 0
                        ? activity.rowText2 + numbers[i]
                        : activity.rowText2 + " " + numbers[i]);
            }
            // Each slot waits 100 ms longer than the one before (0, 100, 200, 300, 400), so the
            // inserts run on the main thread in slot order.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("kts", "numbers 2 : " + activity.rowText2);
                    activity.logInsert(activity.rowText2);
                    activity.rowText2 = "";
                }
            }, 100L);
            hasSaved = true;
        }

        if (activity.adapter.selections[2] == 1) {
            NumberRow row = activity.adapter.getItem(2);
            int[] numbers = row.numbers;
            for (int i = 0; i < row.numbers.length; i++) {
                activity.rowText3 = (i == 0
                        ? activity.rowText3 + numbers[i]
                        : activity.rowText3 + " " + numbers[i]);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("kts", "numbers 3 : " + activity.rowText3);
                    activity.logInsert(activity.rowText3);
                    activity.rowText3 = "";
                }
            }, 200L);
            hasSaved = true;
        }

        if (activity.adapter.selections[3] == 1) {
            NumberRow row = activity.adapter.getItem(3);
            int[] numbers = row.numbers;
            for (int i = 0; i < row.numbers.length; i++) {
                activity.rowText4 = (i == 0
                        ? activity.rowText4 + numbers[i]
                        : activity.rowText4 + " " + numbers[i]);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("kts", "numbers 4 : " + activity.rowText4);
                    activity.logInsert(activity.rowText4);
                    activity.rowText4 = "";
                }
            }, 300L);
            hasSaved = true;
        }

        if (activity.adapter.selections[4] == 1) {
            NumberRow row = activity.adapter.getItem(4);
            int[] numbers = row.numbers;
            for (int i = 0; i < row.numbers.length; i++) {
                activity.rowText5 = (i == 0
                        ? activity.rowText5 + numbers[i]
                        : activity.rowText5 + " " + numbers[i]);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("kts", "numbers 5 : " + activity.rowText5);
                    activity.logInsert(activity.rowText5);
                    activity.rowText5 = "";
                }
            }, 400L);
            hasSaved = true;
        }

        Context context;
        String message;
        // Context and message are chosen together: the application context for a save, the
        // activity itself when nothing was checked.
        if (hasSaved) {
            context = activity.getApplicationContext();
            // Built as title plus a space plus the saved text, for example the Powerball title
            // followed by the saved-to-the-list string.
            message = (activity.lottoType == 69
                    ? activity.getApplicationContext().getResources().getString(R.string.str_Powerball_title)
                    : activity.getApplicationContext().getResources().getString(R.string.str_Mega_Millions_title))
                    + " "
                    + activity.getApplicationContext().getResources().getString(R.string.str_Saved_to_the_list);
        } else {
            // Without a save the message uses the activity instead of the application context.
            context = activity;
            message = activity.getResources().getString(R.string.str_No_numbers_have_been_checked);
        }

        // Shown once per click, however many rows were saved.
        MessageHelper.show(context, message);

        // Clears every flag, whatever the array length, so the next click starts with nothing
        // checked; the posted tasks read only the rowText fields, not these flags.
        for (int i = 0; i < activity.adapter.selections.length; i++) {
            activity.adapter.selections[i] = 0;
        }
        // Redraws the list so the cleared checks show on screen.
        activity.adapter.notifyDataSetChanged();
    }
}
