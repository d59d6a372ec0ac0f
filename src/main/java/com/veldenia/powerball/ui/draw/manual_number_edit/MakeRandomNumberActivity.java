/*
 * Runs a screen that holds a list of RandomNumberItem rows and two rows of ball views, one for
 * numbers to exclude and one for numbers to include. onCreate wires the buttons, the list and a
 * loading dialog, and hands this activity to each click listener so the listener can reach its
 * public fields. Picks come back through onActivityResult under request codes 701 (exclude) and
 * 702 (include). Each result replaces the matching list and redraws its row with addNumberView.
 */
package com.veldenia.powerball.ui.draw.manual_number_edit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import randomnumbers.BackClickListener;
import randomnumbers.ContainNumberClickListener;
import randomnumbers.CreateNumberClickListener;
import randomnumbers.DeleteSelectedClickListener;
import randomnumbers.DismissListener;
import randomnumbers.ExceptNumberClickListener;
import randomnumbers.RandomNumberAdapter;
import randomnumbers.RandomNumberItem;
import randomnumbers.SaveSelectedClickListener;

import base.BaseActivity;
import style.BallStyler;
import database.DatabaseHelper;
import randomnumbers.SpacingItemDecoration;
import dialog.LoadingDialog;

import java.util.ArrayList;

public class MakeRandomNumberActivity extends BaseActivity{
    public Button exceptNumberButton;
    public Button containNumberButton;
    public Button createNumberButton;
    public Button deleteSelectedButton;
    public Button saveSelectedButton;
    public ImageButton backButton;

    public LinearLayout exceptNumberLayout;
    public LinearLayout containNumberLayout;

    /**
     * Both lists start empty in onCreate; onActivityResult swaps in the list carried by each
     * result.
     */
    public ArrayList<Integer> containNumbers;
    public ArrayList<Integer> exceptNumbers;

    public ArrayList<RandomNumberItem> randomItems;
    public RecyclerView randomListView;
    public RandomNumberAdapter randomAdapter;

    public int maxWhiteBall = 69;
    public int maxPowerBall = 26;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_random_number_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        exceptNumberButton = findViewById(R.id.btn_except_number);
        containNumberButton = findViewById(R.id.btn_contain_number);
        createNumberButton = findViewById(R.id.btn_create_number);

        deleteSelectedButton = findViewById(R.id.btn_select_delete);
        saveSelectedButton = findViewById(R.id.btn_select_save);

        exceptNumberLayout = findViewById(R.id.ll_except_number);
        containNumberLayout = findViewById(R.id.ll_contain_number);

        randomListView = findViewById(R.id.rcy_create_random_list);
        backButton = findViewById(R.id.get_number_back);

        exceptNumbers = new ArrayList<Integer>();
        containNumbers = new ArrayList<Integer>();

        randomItems = new ArrayList<>();
        // Rows come from randomItems through RandomNumberAdapter, laid out in one vertical,
        // non-reversed column with SpacingItemDecoration between them.
        randomListView.addItemDecoration(new SpacingItemDecoration(getApplicationContext()));
        randomAdapter = new RandomNumberAdapter(this,randomItems);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        randomListView.setLayoutManager(layoutManager);
        randomListView.setAdapter(randomAdapter);

        // The database is opened writable once and closed again right away; an SQLiteException is
        // only printed, so the rest of the screen is still set up if opening fails.
        DatabaseHelper db = new DatabaseHelper(this);

        try {
            db.getWritableDatabase();

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        db.close();

        // Each listener is given this activity and reaches its public buttons, layouts and lists
        // through it.
        backButton.setOnClickListener(new BackClickListener(this));
        exceptNumberButton.setOnClickListener(new ExceptNumberClickListener(this));
        containNumberButton.setOnClickListener(new ContainNumberClickListener(this));
        deleteSelectedButton.setOnClickListener(new DeleteSelectedClickListener(this));
        saveSelectedButton.setOnClickListener(new SaveSelectedClickListener(this));
        createNumberButton.setOnClickListener(new CreateNumberClickListener(this));

        // The loading dialog is shown last, after every view and listener exists; touching outside
        // it does not cancel it, and DismissListener is attached for when it closes.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DismissListener());
        dialog.show();
    }

    /**
     * Adds one ball view for number; include true gives the include style, false the exclude
     * style. The Integer tag keeps the number on the view.
     */
    public final void addNumberView(int number,LinearLayout linearLayout, boolean include){

        TextView numberView = new TextView(getApplicationContext());

        numberView.setTag(Integer.valueOf(number));
        numberView.setTextColor(Color.WHITE);
        numberView.setGravity(Gravity.CENTER);
        numberView.setPadding(2, 2, 2, 2);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        numberView.setTypeface(null, Typeface.BOLD);

        if(include){
            BallStyler.styleContain(number,numberView);
        }else{
            BallStyler.styleExcept(number,numberView);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width and height both take the ball-size dimension in pixels, truncated by the int cast,
        // overriding WRAP_CONTENT so each ball is square; the left margin of 25 is in raw pixels
        // and spaces the balls along the row.
        params.leftMargin = 25;
        params.width = (int)getResources().getDimension(R.dimen.dimens_ball_size);
        params.height = (int)getResources().getDimension(R.dimen.dimens_ball_size);
        numberView.setLayoutParams(params);
        linearLayout.addView(numberView);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancelled pick, leaves both lists and rows as they
        // were.
        if (resultCode == RESULT_OK) {
            // 701: numbers to exclude, 702: numbers to include
            if (requestCode == 701) {

                try {
                    // Old views and numbers are cleared first so a new result replaces the row
                    // instead of adding to it; the result's list then becomes exceptNumbers, and
                    // one exclude-style ball is added per entry in list order, ascending when the
                    // list comes from SelectLottoNumActivity.onBackPressed.
                    exceptNumberLayout.removeAllViews();
                    exceptNumbers.clear();

                    Bundle extras = data.getExtras();
                    exceptNumbers = extras.getIntegerArrayList("arrData");

                    for(int i = 0; i < exceptNumbers.size(); i++){
                        addNumberView(exceptNumbers.get(i),exceptNumberLayout,false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 702) {
                // Same rebuild for the include row, using include-style balls.
                containNumberLayout.removeAllViews();
                containNumbers.clear();

                Bundle extras = data.getExtras();
                containNumbers = extras.getIntegerArrayList("arrData");

                for(int i = 0; i < containNumbers.size(); i++){
                    addNumberView(containNumbers.get(i),containNumberLayout,true);
                }
            }
        }
    }
}
