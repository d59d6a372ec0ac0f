/*
 * Shows five rows of lottery numbers, each five balls plus a special ball. The user switches
 * between two lotteries and can save all rows under a type code of 69 or 70, with a confirmation
 * message afterwards. On creation the screen also estimates the current draw number from the weeks
 * since a fixed instant and shows it. It prepares a LottoDialog, makes sure the app's files
 * directory exists and collects the paths of its .png files into the shared BallStyler.imagePaths
 * array.
 */
package com.veldenia.powerball.ui.draw.lotto_view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.veldenia.powerball.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import storage.LottoDbWriter;
import style.BallStyler;
import text.BuilderHelper;
import message.MessageHelper;
import databinding.ActivityLottoViewBinding;
import lottoview.DialogDismissListener;
import lottoview.LotteryClickListener;
import lottoview.LottoDialog;

public final class LottoViewActivity extends AppCompatActivity {

    /**
     * Set in onCreate from the inflated layout; every view access in this class goes through it.
     */
    public ActivityLottoViewBinding binding;
    /**
     * Created and built in onCreate with a DialogDismissListener attached.
     */
    public LottoDialog dialog;

    /**
     * Read by the save handler to pick the type code: "powerball" gives 69, "megamillions" gives
     * 70 and any other value falls back to 69. The field is public, so other objects can change
     * it.
     */
    public String selectedLottery = "powerball";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent so the root can be bound first and then set as the content
        // view.
        View root = layoutInflater.inflate(R.layout.activity_lotto_view, null, false);
        binding = ActivityLottoViewBinding.bind(root);
        setContentView(binding.rootView);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each lottery button gets its own listener built from this activity, two numbers and the
        // lottery key string.
        binding.powerballButton.setOnClickListener(new LotteryClickListener(this, 69, 26, "powerball"));
        binding.megamillionsButton.setOnClickListener(new LotteryClickListener(this, 70, 25, "megamillions"));

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saving first swaps the buttons back: save hides and both lottery buttons
                // reappear, before any row is read.
                binding.saveButton.setVisibility(View.GONE);
                binding.powerballButton.setVisibility(View.VISIBLE);
                binding.megamillionsButton.setVisibility(View.VISIBLE);
                String numbers1;
                int lottoType;

                // each row: five balls followed by the special ball
                StringBuilder row1 = new StringBuilder();
                BuilderHelper.appendWithSeparator(binding.row1Ball1, row1, " ");
                BuilderHelper.appendWithSeparator(binding.row1Ball2, row1, " ");
                BuilderHelper.appendWithSeparator(binding.row1Ball3, row1, " ");
                BuilderHelper.appendWithSeparator(binding.row1Ball4, row1, " ");
                BuilderHelper.appendWithSeparator(binding.row1Ball5, row1, " ");
                // Only the special ball goes through Integer.parseInt, so a leading zero is
                // dropped ("07" becomes 7). Empty or non-numeric text throws
                // NumberFormatException, which ends the handler before anything is stored, though
                // the buttons have already been swapped.
                row1.append(Integer.parseInt(binding.row1SpecialBall.getText().toString()));
                numbers1 = row1.toString();

                StringBuilder row2 = new StringBuilder();
                BuilderHelper.appendWithSeparator(binding.row2Ball1, row2, " ");
                BuilderHelper.appendWithSeparator(binding.row2Ball2, row2, " ");
                BuilderHelper.appendWithSeparator(binding.row2Ball3, row2, " ");
                BuilderHelper.appendWithSeparator(binding.row2Ball4, row2, " ");
                BuilderHelper.appendWithSeparator(binding.row2Ball5, row2, " ");
                row2.append(Integer.parseInt(binding.row2SpecialBall.getText().toString()));
                String numbers2 = row2.toString();

                StringBuilder row3 = new StringBuilder();
                BuilderHelper.appendWithSeparator(binding.row3Ball1, row3, " ");
                BuilderHelper.appendWithSeparator(binding.row3Ball2, row3, " ");
                BuilderHelper.appendWithSeparator(binding.row3Ball3, row3, " ");
                BuilderHelper.appendWithSeparator(binding.row3Ball4, row3, " ");
                BuilderHelper.appendWithSeparator(binding.row3Ball5, row3, " ");
                row3.append(Integer.parseInt(binding.row3SpecialBall.getText().toString()));
                String numbers3 = row3.toString();

                StringBuilder row4 = new StringBuilder();
                BuilderHelper.appendWithSeparator(binding.row4Ball1, row4, " ");
                BuilderHelper.appendWithSeparator(binding.row4Ball2, row4, " ");
                BuilderHelper.appendWithSeparator(binding.row4Ball3, row4, " ");
                BuilderHelper.appendWithSeparator(binding.row4Ball4, row4, " ");
                BuilderHelper.appendWithSeparator(binding.row4Ball5, row4, " ");
                row4.append(Integer.parseInt(binding.row4SpecialBall.getText().toString()));
                String numbers4 = row4.toString();

                StringBuilder row5 = new StringBuilder();
                BuilderHelper.appendWithSeparator(binding.row5Ball1, row5, " ");
                BuilderHelper.appendWithSeparator(binding.row5Ball2, row5, " ");
                BuilderHelper.appendWithSeparator(binding.row5Ball3, row5, " ");
                BuilderHelper.appendWithSeparator(binding.row5Ball4, row5, " ");
                BuilderHelper.appendWithSeparator(binding.row5Ball5, row5, " ");
                row5.append(Integer.parseInt(binding.row5SpecialBall.getText().toString()));
                String numbers5 = row5.toString();

                Log.e("kts", selectedLottery + " 번호 저장 해아한다  : " );
                if (selectedLottery.equals("powerball")) {
                    lottoType = 69;
                } else if (selectedLottery.equals("megamillions")) {
                    lottoType = 70;
                } else {
                    lottoType = 69;
                }

                // Each row becomes its own insert under the same type code, all with the flag
                // false. Rows are stored in order one to five.
                LottoDbWriter.insert(lottoType, LottoViewActivity.this, numbers1, false);
                LottoDbWriter.insert(lottoType, LottoViewActivity.this, numbers2, false);
                LottoDbWriter.insert(lottoType, LottoViewActivity.this, numbers3, false);
                LottoDbWriter.insert(lottoType, LottoViewActivity.this, numbers4, false);
                LottoDbWriter.insert(lottoType, LottoViewActivity.this, numbers5, false);

                // The title follows the type code, so the fallback case also reports the Powerball
                // title.
                MessageHelper.show(getApplicationContext(),
                        getApplicationContext().getResources().getString(lottoType == 69 ? R.string.str_Powerball_title : R.string.str_Mega_Millions_title)
                        + " "
                        + getApplicationContext().getResources().getString(R.string.str_Saved_to_the_list));

                if (lottoType == 69) {
                    Log.d("kts", "LotteryActivity 파워볼 insert 1 : " + numbers1);
                    Log.d("kts", "LotteryActivity 파워볼 insert 2 : " + numbers2);
                    Log.d("kts", "LotteryActivity 파워볼 insert 3 : " + numbers3);
                    Log.d("kts", "LotteryActivity 파워볼 insert 4 : " + numbers4);
                    Log.d("kts", "LotteryActivity 파워볼 insert 5 : " + numbers5);
                } else {
                    Log.d("kts", "LotteryActivity 메가밀리언 insert 1 : " + numbers1);
                    Log.d("kts", "LotteryActivity 메가밀리언 insert 2 : " + numbers2);
                    Log.d("kts", "LotteryActivity 메가밀리언 insert 3 : " + numbers3);
                    Log.d("kts", "LotteryActivity 메가밀리언 insert 4 : " + numbers4);
                    Log.d("kts", "LotteryActivity 메가밀리언 insert 5 : " + numbers5);
                }
            }
        });

        // Estimates the draw number as the whole weeks since the reference instant plus 927;
        // integer division drops partial weeks. For example, 20 days after the reference gives 20
        // / 7 = 2, so draw 929. The week length, 604,800,000 ms, fits in an int and is widened to
        // long for the division.
        int drawNo;
        try {
            // The pattern carries no zone, so the reference is read in the device's default time
            // zone. Locale.KOREA only affects symbols, not the zone.
            Date d = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).parse("20200829200000");
            long diff = System.currentTimeMillis() - d.getTime();

            drawNo = (int)(diff / (1000 * 60 * 60 * 24 * 7)) + 927;
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing fails, the episode text shows 0.
            drawNo = 0;
        }

        binding.episodeText.setText(getString(R.string.str_n_episode, drawNo));

        dialog = new LottoDialog(this);
        dialog.setOnDismissListener(new DialogDismissListener());
        // create() builds the dialog's views now, ahead of its first show.
        dialog.create();

        File filesDir = getFilesDir();
        Log.d("kts", "test 1 : " + getFilesDir().getPath());
        // dir check
        if(!filesDir.isDirectory()) {
            Log.d("kts", "test 1");
            if(!filesDir.mkdirs()) {
                Log.d("kts", "test 2");
            }
        } else {
            Log.d("kts", "test 3");
        }

        File[] files = filesDir.listFiles();

        // The first pass counts .png files. Sizing this array to all files keeps every index in
        // range while counting.
        BallStyler.imagePaths = new String[files.length];

        int i = 0;
        for (File f: files) {
            //파일명 필터링
            if(f.getName().endsWith(".png")) {
                BallStyler.imagePaths[i] = f.getPath();
                Log.w("kts", " f : " + f.getPath() + " , " + f.getPath().endsWith(".png"));
                Log.w("kts", " i : " + i);
                i ++;
            }
        }

        // Replaced with an exactly sized array, which discards the first pass's entries, so a
        // second pass refills it. For example, three files of which two end in .png leave i = 2
        // and a two-entry array.
        BallStyler.imagePaths = new String[i];

        int k = 0;
        // Fills in the order listFiles returned, which has no guaranteed sorting. The suffix match
        // is case-sensitive, so a name ending in ".PNG" is left out.
        for (File f: files) {
            if(f.getName().endsWith(".png")) {
                BallStyler.imagePaths[k] = f.getPath();
                Log.w("kts", " f : " + f.getPath() + " , " + f.getPath().endsWith(".png"));
                Log.w("kts", " i : " + k);
                k ++;
            }
        }
        Log.d("kts", "test files.length : " + BallStyler.imagePaths.length);
    }

}
