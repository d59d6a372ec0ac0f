/*
 * Runs a slot-machine style number draw driven by two game buttons that both call startDraw. On
 * the first press, startDraw starts a background draw task and posts a 20-second DrawTimeout. It
 * also starts six ReelSpinner reels, each with a listener that writes numbers into one reel ball
 * view. On the next press it clears the reels' running flags and shows drawnNumbers in the six
 * result views. The resultsReady flag picks between these two branches, and messageHandler swaps
 * button labels and visibility on messages 1 and 2. The save button writes the six shown numbers
 * as one space-separated string through LottoDbWriter and returns the screen to its idle state.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldenia.powerball.R;

import java.util.ArrayList;
import java.util.Random;

import alert.AlertUtil;
import style.BallStyler;
import storage.LottoDbWriter;

public class LottoMachineActivity extends AppCompatActivity {

    /**
     * randomDelay draws every reel's start value from this single static generator.
     */
    public static final Random random = new Random();
    public Button saveButton;
    public TextView reelBall1, reelBall2, reelBall3, reelBall4, reelBall5, reelBall6;
    public TextView resultBall1, resultBall2, resultBall3, resultBall4, resultBall5, resultBall6;
    public ImageButton backButton;
    public EditText countInput;
    public ArrayList<Integer> drawnNumbers = new ArrayList<>();
    /**
     * The same step count goes to all six ReelSpinner constructors; only the delay differs per
     * reel.
     */
    public int reelSteps = 20;
    /**
     * Set true by message 1 and false by message 2; it starts out true.
     */
    public boolean spinning = true;
    public Thread drawThread;
    /**
     * Main-looper handler that holds the DrawTimeout posted by startDraw. Clearing it with a null
     * token removes that timeout and anything else queued on it.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public ReelSpinner reel1, reel2, reel3, reel4, reel5, reel6;
    public TextView infoText;
    /**
     * Holds the game code from the last startDraw call. 69 selects the Powerball title and log
     * text, and any other value the Mega Millions ones. It is also the first argument to
     * LottoDbWriter.insert on save.
     */
    public int gameType = 69;
    public Button powerballButton, megaButton;


    /**
     * False means the next startDraw starts a draw. True means reels are spinning and the next
     * startDraw shows results, unless drawnNumbers is still empty.
     */
    public boolean resultsReady;

    /**
     * nextDouble is in [0,1) and the cast truncates, so the result runs from 150 to 399; for
     * example, 0.5 gives 150 + 125 = 275.
     */
    public static long randomDelay() {
        return 150L + (long) (random.nextDouble() * 250); // 150~400ms
    }


    /**
     * Shows a result view and styles it through BallStyler. startDraw passes true for the first
     * five numbers and false for the sixth, which gets the bonus style.
     */
    public static void showBall(int num, TextView view, boolean isMainBall) {
        view.setVisibility(View.VISIBLE);

        if (isMainBall) //mega , powerball
            BallStyler.styleMainBall(num, view);
         else
            BallStyler.styleBonusBall(num, view);  // 특별 볼 (파워볼/메가볼)
    }


    /**
     * Binds every view, puts the reel views in their idle state and wires the four buttons; no
     * draw runs until a game button is pressed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_machine_view);

        powerballButton  = findViewById(R.id.btn_powerball);
        megaButton  = findViewById(R.id.btn_mega);
        saveButton  = findViewById(R.id.btn_save_number);
        reelBall1 = findViewById(R.id.img1);
        reelBall2 = findViewById(R.id.img2);
        reelBall3 = findViewById(R.id.img3);
        reelBall4 = findViewById(R.id.img4);
        reelBall5 = findViewById(R.id.img5);
        reelBall6 = findViewById(R.id.img6);
        resultBall1     = findViewById(R.id.textview_num1);
        resultBall2     = findViewById(R.id.textview_num2);
        resultBall3     = findViewById(R.id.textview_num3);
        resultBall4     = findViewById(R.id.textview_num4);
        resultBall5     = findViewById(R.id.textview_num5);
        resultBall6     = findViewById(R.id.textview_num6);
        backButton = findViewById(R.id.imgbtn_setting_back);
        countInput      = findViewById(R.id.input_count);
        infoText  = findViewById(R.id.info_text);

        // 시작 상태로 초기화
        resetBalls();

        // Closing the activity leads to onDestroy, which stops a draw still in progress.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // get throws IndexOutOfBoundsException unless drawnNumbers holds at least six
                // entries. startDraw shows this button after checking only that the list is
                // non-empty. Numbers 3, 14, 27, 41, 55 and 9 give "3 14 27 41 55 9".
                String numbers = drawnNumbers.get(0) + " "
                                   + drawnNumbers.get(1) + " "
                                   + drawnNumbers.get(2) + " "
                                   + drawnNumbers.get(3) + " "
                                   + drawnNumbers.get(4) + " "
                                   + drawnNumbers.get(5);

                LottoDbWriter.insert(gameType ,LottoMachineActivity.this ,numbers ,true);

                Log.d("kts" ,"LottoMachineActivity " + (gameType == 69 ? "파워볼 insert : " : "메가밀리언 insert : ") + numbers);

                // Hiding the button before the list is replaced keeps a second press from reading
                // the emptied list.
                saveButton.setVisibility(View.GONE);

                resetBalls();

                drawnNumbers = new ArrayList<>();
            }
        });



        // The same call either starts or stops a draw, depending on resultsReady.
        powerballButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These values are stored as gameType and handed to the draw task as specialMax.
                startDraw(LottoMachineActivity.this ,69 ,26);
            }
        });

        // Same two-press cycle as the Powerball button, with game code 70 and 25 as specialMax.
        // While a draw runs, message 1 hides the other game's button, so the stopping press comes
        // back here.
        megaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDraw(LottoMachineActivity.this ,70 ,25);

            }
        });

    }

    /**
     * Returns the screen to its idle look: reel views visible with placeholder labels 1 to 6 and
     * result views gone. The sixth reel gets the red background to match Ball6Updater, and the
     * other five get blue.
     */
    public final void resetBalls() {
        // 볼 초기 상태
        reelBall1.setVisibility(View.VISIBLE);
        reelBall2.setVisibility(View.VISIBLE);
        reelBall3.setVisibility(View.VISIBLE);
        reelBall4.setVisibility(View.VISIBLE);
        reelBall5.setVisibility(View.VISIBLE);
        reelBall6.setVisibility(View.VISIBLE);

        // 번호 뷰 숨김
        resultBall1.setVisibility(View.GONE);
        resultBall2.setVisibility(View.GONE);
        resultBall3.setVisibility(View.GONE);
        resultBall4.setVisibility(View.GONE);
        resultBall5.setVisibility(View.GONE);
        resultBall6.setVisibility(View.GONE);

        reelBall1.setText("1");
        reelBall2.setText("2");
        reelBall3.setText("3");
        reelBall4.setText("4");
        reelBall5.setText("5");
        reelBall6.setText("6");
        reelBall1.setBackgroundResource(R.drawable.ic_ball_blue);
        reelBall2.setBackgroundResource(R.drawable.ic_ball_blue);
        reelBall3.setBackgroundResource(R.drawable.ic_ball_blue);
        reelBall4.setBackgroundResource(R.drawable.ic_ball_blue);
        reelBall5.setBackgroundResource(R.drawable.ic_ball_blue);
        reelBall6.setBackgroundResource(R.drawable.ic_red_ball);
    }

    /**
     * Order matters: interrupt the draw thread, then drop queued handler work so DrawTimeout
     * cannot run after destruction, then clear the reels' running flags.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (drawThread != null) {
            drawThread.interrupt();
            drawThread = null;
        }
        // Drops the pending timeout and stops the reels of a draw that is still spinning.
        uiHandler.removeCallbacksAndMessages(null);
        // startDraw creates all six reels together, so a non-null reel1 means the other five exist
        // as well.
        if (reel1 != null) {
            reel1.running = false;
            reel2.running = false;
            reel3.running = false;
            reel4.running = false;
            reel5.running = false;
            reel6.running = false;
        }
    }


    /**
     * Built with the Handler constructor that takes no Looper, so it runs on the looper of the
     * thread that creates the activity. Both messages leave only the current game's button
     * visible, so the next press goes to the same game.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what)
            {
                case 1:
                    // Sent by startDraw through sendEmptyMessage, so this relabeling happens after
                    // startDraw returns to the main loop.
                    spinning = true;

                    ///////////////////// 드로잉 시작 /////////////////////
                    powerballButton.setText(getResources().getString(R.string.str_drawing));
                    megaButton.setText(getResources().getString(R.string.str_drawing));

                    if (gameType == 69)
                    {
                        powerballButton.setVisibility(View.VISIBLE);
                        megaButton.setVisibility(View.GONE);
                    }
                    else
                    {
                        powerballButton.setVisibility(View.GONE);
                        megaButton.setVisibility(View.VISIBLE);
                    }

                    break;

                case 2:
                    // Relabels the visible button with str_stop and cancels the pending
                    // DrawTimeout along with any other uiHandler work.
                    spinning = false;

                    ///////////////////// 드로잉 종료 /////////////////////
                    powerballButton.setText(getResources().getString(R.string.str_stop));
                    megaButton.setText(getResources().getString(R.string.str_stop));

                    if (gameType == 69)
                    {
                        powerballButton.setVisibility(View.VISIBLE);
                        megaButton.setVisibility(View.GONE);
                    }
                    else
                    {
                        powerballButton.setVisibility(View.GONE);
                        megaButton.setVisibility(View.VISIBLE);
                    }

                    // 이후 타임아웃 핸들러는 제거
                    uiHandler.removeCallbacksAndMessages(null);
                    break;

                default:
                    break;
            }

            // Returning false lets Handler go on to its own handleMessage, which does nothing for
            // a plain Handler.
            return false;

        }
    });



    // 볼 뽑기 시작 함수
    public static void startDraw(LottoMachineActivity activity ,int gameType ,int specialMax)
    {
        // 게임 종류에 따라 제목 표시
        activity.gameType = gameType;
        // gameType and the title are set on every press, including the one that stops a draw. The
        // soft keyboard is then closed if a focused view has a window token, and resultsReady
        // chooses between stopping and starting.
        activity.infoText.setText(gameType == 69 ? activity.getResources().getString(R.string.str_Powerball_title)
                                                 : activity.getResources().getString(R.string.str_Mega_Millions_title));

        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (activity.getCurrentFocus() != null)
        {
            if (activity.getCurrentFocus().getWindowToken() != null)
            {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        if (activity.resultsReady)
        {
            // 결과물을 생성중 에러
            if (activity.drawnNumbers.size() == 0)
            {
                // With no numbers yet, an alert appears and resultsReady stays true, so the reels
                // keep their running flags and the next press checks again.
                Log.d("kts", "번호 생성중");
                AlertUtil.create(activity, activity.getResources().getString(R.string.str_Generating_numbers)).show();
            }
            else // 결과물을 생성함
            {
                // 릴 회전 중지
                activity.reel1.running = false;
                // Only the reels' running flags are cleared here; the draw thread and the posted
                // timeout are left as they are.
                activity.reel2.running = false;
                activity.reel3.running = false;
                activity.reel4.running = false;
                activity.reel5.running = false;
                activity.reel6.running = false;

                // 저장버튼 보여주기
                activity.saveButton.setVisibility(View.VISIBLE);

                // 애니메이션 볼 뷰들 감추기 (보여지는 것은 결과물 뷰들임)
                activity.reelBall1.setVisibility(View.GONE);
                // The reel views give way to the result views: positions 0 to 4 use the main style
                // and position 5 the bonus style.
                activity.reelBall2.setVisibility(View.GONE);
                activity.reelBall3.setVisibility(View.GONE);
                activity.reelBall4.setVisibility(View.GONE);
                activity.reelBall5.setVisibility(View.GONE);
                activity.reelBall6.setVisibility(View.GONE);

                LottoMachineActivity.showBall(activity.drawnNumbers.get(0), activity.resultBall1, true);
                LottoMachineActivity.showBall(activity.drawnNumbers.get(1), activity.resultBall2, true);
                LottoMachineActivity.showBall(activity.drawnNumbers.get(2), activity.resultBall3, true);
                LottoMachineActivity.showBall(activity.drawnNumbers.get(3), activity.resultBall4, true);
                LottoMachineActivity.showBall(activity.drawnNumbers.get(4), activity.resultBall5, true);
                LottoMachineActivity.showBall(activity.drawnNumbers.get(5), activity.resultBall6, false);

                activity.megaButton.setText(activity.getResources().getString(R.string.str_Mega_Millions_title));
                // Both game buttons get their titles back and are shown again. Clearing
                // resultsReady makes the next press start a fresh draw.
                activity.powerballButton.setText(activity.getResources().getString(R.string.str_Powerball_title));

                activity.powerballButton.setVisibility(View.VISIBLE);
                activity.megaButton.setVisibility(View.VISIBLE);

                activity.resultsReady = false;
            }
        }
        else
        {
            // Start branch: save is hidden during the draw, the reel views are shown and the
            // result views hidden.
            activity.saveButton.setVisibility(View.GONE);

            // 애니메이션 볼들 보여주기
            activity.reelBall1.setVisibility(View.VISIBLE);
            activity.reelBall2.setVisibility(View.VISIBLE);
            activity.reelBall3.setVisibility(View.VISIBLE);
            activity.reelBall4.setVisibility(View.VISIBLE);
            activity.reelBall5.setVisibility(View.VISIBLE);
            activity.reelBall6.setVisibility(View.VISIBLE);

            // 결과물 볼들은 감춤
            activity.resultBall1.setVisibility(View.GONE);
            activity.resultBall2.setVisibility(View.GONE);
            activity.resultBall3.setVisibility(View.GONE);
            activity.resultBall4.setVisibility(View.GONE);
            activity.resultBall5.setVisibility(View.GONE);
            activity.resultBall6.setVisibility(View.GONE);

            // drawnNumbers is replaced before the draw thread starts, so the stop branch sees size
            // 0 until new entries arrive.
            activity.drawnNumbers = new ArrayList<>();

            //메시지 넣음
            activity.messageHandler.sendEmptyMessage(1);

            // 번호 생성 스레드 시작
            activity.drawThread = new Thread(new drawing.DrawTask(activity ,gameType ,specialMax));
            // The draw task gets the activity, game code and specialMax. DrawTimeout is then
            // posted for 20000 ms later, and message 2 removes it if that message comes first.
            activity.drawThread.start();

            // 타임아웃 핸들러 설정
            activity.uiHandler.postDelayed(new drawing.DrawTimeout(activity), 20000L);

            // 각 볼에 대해 로터리 생성 및 시작
            activity.reel1 = new ReelSpinner(new Ball1Updater(activity), activity.reelSteps, randomDelay());
            // Each reel gets its own updater for one view, the same reelSteps, and a separate
            // randomDelay value from 150 to 399.
            activity.reel2 = new ReelSpinner(new Ball2Updater(activity), activity.reelSteps, randomDelay());
            activity.reel3 = new ReelSpinner(new Ball3Updater(activity), activity.reelSteps, randomDelay());
            activity.reel4 = new ReelSpinner(new Ball4Updater(activity), activity.reelSteps, randomDelay());
            activity.reel5 = new ReelSpinner(new Ball5Updater(activity), activity.reelSteps, randomDelay());
            activity.reel6 = new ReelSpinner(new Ball6Updater(activity), activity.reelSteps, randomDelay());

            activity.reel1.start();
            activity.reel2.start();
            activity.reel3.start();
            activity.reel4.start();
            activity.reel5.start();
            activity.reel6.start();
            // Set last, after all six reels have started, so the next press takes the stop branch.
            activity.resultsReady = true;
        }
    }


}
