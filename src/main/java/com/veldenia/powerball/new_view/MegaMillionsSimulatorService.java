/*
 * Runs a repeating lottery draw simulation for a bound client. onStartCommand loads the saved play
 * count and simulation list into static fields and posts a ticker on the handler. Each tick draws
 * six distinct numbers from 1–70 plus a separate ball from 1–25, bumps the global play count and
 * updates every simulation's plays, hit counts, averages and shortest gaps. It then hands the list
 * to the listener and reposts itself every 200 ms. Clients reach the instance through
 * SimulatorBinder and set the listener; unbinding clears it. onDestroy stops the ticks and saves
 * the list and count under "megasim".
 */
package com.veldenia.powerball.new_view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.lottery.ui.DrawEntry;
import app.lottery.ui.MegaMillionsSimulatorCallbacks;
import app.lottery.ui.SimulatorStorage;

import com.veldenia.powerball.MainActivity;
import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

public final class MegaMillionsSimulatorService extends Service {

    /**
     * Returns the same static list the ticker mutates, so callers see each tick's changes rather
     * than a snapshot.
     */
    public static final class SimulatorDataHolder {
        public static ArrayList<SimulatorData> getData() {
            return simulatorData;
        }
    }

    /**
     * Hands bound clients the outer service instance so they can set the listener directly.
     */
    public final class SimulatorBinder extends Binder {
        public MegaMillionsSimulatorService getService() {
            return MegaMillionsSimulatorService.this;
        }
    }
    /**
     * Cleared in onUnbind; both the tick and the shutdown path check it for null before use.
     */
    public MegaMillionsSimulatorCallbacks listener;
    public final SimulatorBinder binder;
    /**
     * Created by the no-argument Handler constructor, so ticks run on the looper of the thread
     * that constructed the service.
     */
    public Handler handler;
    public SimulatorTicker ticker;

    /**
     * Set true when a normal start schedules ticks and false in onDestroy.
     */
    public static boolean running;
    /**
     * When true, the next tick reloads the list and play count from storage before drawing, then
     * clears the flag.
     */
    public static boolean reloadData;

    /**
     * Static, so these values outlive a single service instance within the process and are shared
     * with SimulatorDataHolder.
     */
    public static ArrayList<SimulatorData> simulatorData;
    public static long playCount;

    public final class SimulatorTicker implements Runnable {
        @Override
        public final void run() {
            if (reloadData) {
                simulatorData = SimulatorStorage.loadSimulations(MegaMillionsSimulatorService.this, "megasim");
                playCount = SimulatorStorage.loadMegaMillionsPlayCount(MegaMillionsSimulatorService.this);
                reloadData = false;
            }

            Random rnd = new Random();
            ArrayList<Integer> numbers = new ArrayList<>();
            // Duplicates are rejected by the contains check, so the loop ends only with six
            // distinct values.
            while (numbers.size() < 6) {
                int randVal = rnd.nextInt(70) + 1;
                if (!numbers.contains(randVal)) {
                    numbers.add(randVal);
                }
            }

            // Drawn independently, so it may equal one of the six numbers.
            int megaBall = rnd.nextInt(25) + 1;
            Collections.sort(numbers);

            // Sorted numbers first, then the extra ball, space-separated, for example "3 11 24 38
            // 52 67 9".
            String drawn = numbers.get(0) + " " + numbers.get(1) + " " + numbers.get(2) + " " + numbers.get(3)
                    + " " + numbers.get(4) + " " + numbers.get(5) + " " + megaBall;

            DrawEntry drawEntry = new DrawEntry();
            drawEntry.numbers = drawn;

            // Incremented once per tick, no matter how many simulations are in the list.
            playCount += 1;

            ArrayList<SimulatorData> dataList = SimulatorDataHolder.getData();
            for(int index = 0; index < dataList.size(); ++index) {
                // Plays for an entry are counted from its own offset; with a play count of 1500
                // and an offset of 1000, the entry shows 500 plays.
                dataList.get(index).setPlays(playCount - dataList.get(index).getOfsetPlays());

                SimulatorData data = SimulatorDataHolder.getData().get(index);
                // Runs every tick, before the result is checked, whether or not this draw wins.
                data.incrementCounter();
                String number = data.getNumber();

                String result = drawEntry.checkResult(number);
                // A losing result skips all tier bookkeeping for this entry.
                if (Objects.equals(result, "Nothing :(")) {
                    continue;
                }
                // Each result string maps to one tier and one counter index, from 0 for the
                // jackpot to 8 for the lowest tier. Every case raises the hit count and sets the
                // average to plays divided by hits: 500 plays and 4 hits give 125. A minimum of
                // zero or less means no gap has been recorded yet, so the first hit always stores
                // the counter; later hits keep the smaller value. Resetting the counter starts the
                // next gap from zero.
                switch(result) {
                    case "1 Million winner!!":
                        data.setWhite5Hits(data.getWhite5Hits() + 1L);
                        data.setWhite5Avg(data.getPlays() / data.getWhite5Hits());
                        if (data.getWhite5Min() <= 0L || data.getCounter(1) < data.getWhite5Min()) {
                            data.setWhite5Min(data.getCounter(1));
                        }
                        data.resetCounter(1);
                        break;
                    case "Jackpot!!!":
                        data.setJackpotHits(data.getJackpotHits() + 1L);
                        data.setJackpotAvg(data.getPlays() / data.getJackpotHits());

                        if (data.getJackpotMin() <= 0L || data.getCounter(0) < data.getJackpotMin()) {
                            data.setJackpotMin(data.getCounter(0));
                        }
                        data.resetCounter(0);
                        break;
                    case "50,000 hit!!!":
                        data.setWhite4PowHits(data.getWhite4PowHits() + 1L);
                        data.setWhite4PowAvg(data.getPlays() / data.getWhite4PowHits());
                        if (data.getWhite4PowMin() <= 0L || data.getCounter(2) < data.getWhite4PowMin()) {
                            data.setWhite4PowMin(data.getCounter(2));
                        }
                        data.resetCounter(2);
                        break;
                    case "$100 hit":
                        data.setWhite4Hits(data.getWhite4Hits() + 1L);
                        data.setWhite4Avg(data.getPlays() / data.getWhite4Hits());
                        if (data.getWhite4Min() <= 0L || data.getCounter(3) < data.getWhite4Min()) {
                            data.setWhite4Min(data.getCounter(3));
                        }
                        data.resetCounter(3);
                        break;
                    // The trailing dash separates this result from "$100 hit"; it feeds a
                    // different tier and counter 4.
                    case "$100 hit-":
                        data.setWhite3PowHits(data.getWhite3PowHits() + 1L);
                        data.setWhite3PowAvg(data.getPlays() / data.getWhite3PowHits());
                        if (data.getWhite3PowMin() <= 0L || data.getCounter(4) < data.getWhite3PowMin()) {
                            data.setWhite3PowMin(data.getCounter(4));
                        }
                        data.resetCounter(4);
                        break;
                    case "$7 hit":
                        data.setWhite3Hits(data.getWhite3Hits() + 1L);
                        data.setWhite3Avg(data.getPlays() / data.getWhite3Hits());
                        if (data.getWhite3Min() <= 0L || data.getCounter(5) < data.getWhite3Min()) {
                            data.setWhite3Min(data.getCounter(5));
                        }
                        data.resetCounter(5);
                        break;
                    case "$7 hit-":
                        data.setWhite2PowHits(data.getWhite2PowHits() + 1L);
                        data.setWhite2PowAvg(data.getPlays() / data.getWhite2PowHits());
                        if (data.getWhite2PowMin() <= 0L || data.getCounter(6) < data.getWhite2PowMin()) {
                            data.setWhite2PowMin(data.getCounter(6));
                        }
                        data.resetCounter(6);
                        break;
                    case "$4 hit":
                        data.setWhite1PowHits(data.getWhite1PowHits() + 1L);
                        data.setWhite1PowAvg(data.getPlays() / data.getWhite1PowHits());
                        if (data.getWhite1PowMin() <= 0L || data.getCounter(7) < data.getWhite1PowMin()) {
                            data.setWhite1PowMin(data.getCounter(7));
                        }
                        data.resetCounter(7);
                        break;
                    case "$4 hit-":
                        data.setNowhitePowHits(data.getNowhitePowHits() + 1L);
                        data.setNowhitePowAvg(data.getPlays() / data.getNowhitePowHits());
                        if (data.getNowhitePowMin() <= 0L || data.getCounter(8) < data.getNowhitePowMin()) {
                            data.setNowhitePowMin(data.getCounter(8));
                        }
                        data.resetCounter(8);
                        break;
                }
            }

            // Reading the listener once means the null check and the call use the same reference,
            // even if onUnbind clears the field.
            MegaMillionsSimulatorCallbacks callbacks = MegaMillionsSimulatorService.this.listener;
            if (callbacks != null) {
                callbacks.updateViews(SimulatorDataHolder.getData());
            }

            // Reposting keeps the ticks going at 200 ms intervals until onDestroy removes the
            // callback.
            handler.postDelayed(this, 200L);
        }
    }

    public MegaMillionsSimulatorService() {
        this.binder = new MegaMillionsSimulatorService.SimulatorBinder();
        this.handler = new Handler();
        this.ticker = new MegaMillionsSimulatorService.SimulatorTicker();
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        // Removing the callback stops further ticks before the list and count are saved, so a
        // later start resumes from the saved state.
        handler.removeCallbacks(ticker);

        SimulatorStorage.saveSimulations(this, SimulatorDataHolder.getData(), "megasim");
        SimulatorStorage.saveMegaMillionsPlayCount(this, playCount);
        Log.d("powerservice", "service destroyed");
    }

    @Override
    public boolean onUnbind(@NonNull Intent intent) {
        // Clearing the listener keeps ticks and shutdown requests from calling a client that is no
        // longer bound.
        listener = null;
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A start carrying the shutdown extra only stops; it never schedules ticks. A restart of
        // the sticky service brings no intent and schedules them again.
        if (intent != null && intent.hasExtra("shutdown")) {
            // The extra must equal "shutdown"; any other value falls through to the sticky return
            // without stopping anything.
            if (Objects.equals(intent.getStringExtra("shutdown"), "shutdown")) {
                MegaMillionsSimulatorCallbacks callbacks = this.listener;
                // With a listener attached, stopping is left to the client through stopSimulator
                // and stopSelf is not called. Without a listener, the service stops itself.
                if (callbacks != null) {
                    callbacks.stopSimulator();
                    // START_STICKY: the system may recreate the service after killing it.
                    return START_STICKY;
                }

                stopSelf();
            }

            return START_STICKY;
        } else {
            // Request codes 1 and 40 keep the activity and shutdown pending intents distinct.
            PendingIntent mainIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);

            Intent shutdownIntent = new Intent(this, MegaMillionsSimulatorService.class);
            shutdownIntent.putExtra("shutdown", "shutdown");
            PendingIntent stopIntent = PendingIntent.getService(this, 40, shutdownIntent, PendingIntent.FLAG_IMMUTABLE);

            String channelId = "101010101010";
            // NotificationChannel exists only from API 26, so older devices skip channel creation
            // and the builder ignores the id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "Powerball", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Powerball Notification");
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle(this.getText(R.string.megamillions));
            builder.setContentText(this.getText(R.string.simrunning));
            builder.setSmallIcon(R.drawable.ic_icon);
            builder.setContentIntent(mainIntent);
            builder.setTicker(this.getText(R.string.powerball));
            builder.addAction(R.drawable.ic_icon, this.getText(R.string.stop), stopIntent);

            // The notification is built but not posted.
            builder.build();

            // The data is loaded before the ticker is posted, so the first tick, 200 ms later,
            // works on the stored list and count.
            running = true;
            playCount = SimulatorStorage.loadMegaMillionsPlayCount(this);
            simulatorData = SimulatorStorage.loadSimulations(this, "megasim");
            this.handler.postDelayed(this.ticker, 200L);

            return START_STICKY;
        }
    }
}
