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

/**
 * Runs a simulated draw every 200 ms on the handler and tallies, per saved entry, hits per prize
 * tier, plays per hit and the shortest run of plays before a hit. The state is static, so it is
 * shared across instances.
 */
public final class MegaMillionsSimulatorService extends Service {

    /**
     * Returns the live static list, not a copy, so changes made through it are what gets saved.
     */
    public static final class SimulatorDataHolder {
        public static ArrayList<SimulatorData> getData() {
            return simulatorData;
        }
    }

    public final class SimulatorBinder extends Binder {
        public MegaMillionsSimulatorService getService() {
            return MegaMillionsSimulatorService.this;
        }
    }
    public MegaMillionsSimulatorCallbacks listener;
    public final SimulatorBinder binder;
    public Handler handler;
    public SimulatorTicker ticker;

    /**
     * Set when ticks are scheduled and cleared on destroy.
     */
    public static boolean running;
    /**
     * When set, the next tick reloads data and play count from storage before drawing. It is then
     * cleared, so the reload happens once.
     */
    public static boolean reloadData;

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
            // Draws until six distinct values in 1..70 exist. Repeats are rejected, and with 70
            // choices the loop always ends.
            while (numbers.size() < 6) {
                int randVal = rnd.nextInt(70) + 1;
                if (!numbers.contains(randVal)) {
                    numbers.add(randVal);
                }
            }

            // Drawn independently, so it may equal one of the six.
            int megaBall = rnd.nextInt(25) + 1;
            // The extra value stays out of the sorted six and is always written last.
            Collections.sort(numbers);

            // Seven space-separated numbers, e.g. "3 14 22 41 56 68 9", the last being the 1..25
            // value.
            String drawn = numbers.get(0) + " " + numbers.get(1) + " " + numbers.get(2) + " " + numbers.get(3)
                    + " " + numbers.get(4) + " " + numbers.get(5) + " " + megaBall;

            DrawEntry drawEntry = new DrawEntry();
            drawEntry.numbers = drawn;

            // Counted once per tick, before any entry is checked, so every entry sees the same
            // total.
            playCount += 1;

            ArrayList<SimulatorData> dataList = SimulatorDataHolder.getData();
            // Plays per entry are the global count minus that entry's offset. For example, 5000
            // total with an offset of 1200 gives 3800, so entries added later start from zero.
            for(int index = 0; index < dataList.size(); ++index) {
                ((SimulatorData) SimulatorDataHolder.getData().get(index)).setPlays(playCount - ((SimulatorData) SimulatorDataHolder.getData().get(index)).getOfsetPlays());

                SimulatorData simulatorData = SimulatorDataHolder.getData().get(index);
                // Advanced on every tick, winning or not, before the result is checked.
                simulatorData.incrementCounter();
                SimulatorData simulatorData2 = SimulatorDataHolder.getData().get(index);
                String number = simulatorData2.getNumber();

                String result = drawEntry.checkResult(number);
                // No-prize ticks skip all tier updates. The strings below must match checkResult's
                // text exactly, and any other text falls through the switch without changes.
                if (Objects.equals(result, "Nothing :(")) {
                    continue;
                }
                // Each case follows the same steps. It adds a hit and sets the average to plays
                // divided by hits. If no minimum is set, or the counter is shorter, the counter
                // becomes the new minimum. Then that tier's counter is reset. Counter slots 0..8
                // follow the order jackpot, 1 Million, 50,000, $100, $100-, $7, $7-, $4, $4-.
                switch(result) {
                    case "1 Million winner!!":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite5Hits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite5Hits() + 1L);
                        SimulatorData simulatorData3 = SimulatorDataHolder.getData().get(index);
                        // Hits were just incremented, so the divisor is at least 1. Long division
                        // truncates, e.g. 1000 plays over 3 hits gives 333.
                        simulatorData3.setWhite5Avg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite5Hits());
                        SimulatorData simulatorData4 = SimulatorDataHolder.getData().get(index);
                        // A minimum of 0 or less means none is recorded yet, so the first hit
                        // always sets it.
                        if (simulatorData4.getWhite5Min() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(1) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite5Min()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite5Min(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(1));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(1);
                        break;
                    case "Jackpot!!!":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setJackpotHits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getJackpotHits() + 1L);
                        SimulatorData simulatorData5 = SimulatorDataHolder.getData().get(index);
                        simulatorData5.setJackpotAvg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getJackpotHits());
                        SimulatorData simulatorData6 = SimulatorDataHolder.getData().get(index);

                        if (simulatorData6.getJackpotMin() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(0) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getJackpotMin()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setJackpotMin(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(0));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(0);
                        break;
                    case "50,000 hit!!!":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite4PowHits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite4PowHits() + 1L);
                        SimulatorData simulatorData7 = SimulatorDataHolder.getData().get(index);
                        simulatorData7.setWhite4PowAvg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite4PowHits());
                        SimulatorData simulatorData8 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData8.getWhite4PowMin() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(2) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite4PowMin()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite4PowMin(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(2));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(2);
                        break;
                    case "$100 hit":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite4Hits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite4Hits() + 1L);
                        SimulatorData simulatorData9 = SimulatorDataHolder.getData().get(index);
                        simulatorData9.setWhite4Avg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite4Hits());
                        SimulatorData simulatorData10 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData10.getWhite4Min() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(3) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite4Min()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite4Min(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(3));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(3);
                        break;
                    // The trailing dash keeps this a separate tier from "$100 hit", with its own
                    // counters.
                    case "$100 hit-":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite3PowHits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite3PowHits() + 1L);
                        SimulatorData simulatorData11 = SimulatorDataHolder.getData().get(index);
                        simulatorData11.setWhite3PowAvg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite3PowHits());
                        SimulatorData simulatorData12 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData12.getWhite3PowMin() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(4) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite3PowMin()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite3PowMin(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(4));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(4);
                        break;
                    case "$7 hit":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite3Hits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite3Hits() + 1L);
                        SimulatorData simulatorData13 = SimulatorDataHolder.getData().get(index);
                        simulatorData13.setWhite3Avg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite3Hits());
                        SimulatorData simulatorData14 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData14.getWhite3Min() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(5) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite3Min()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite3Min(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(5));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(5);
                        break;
                    case "$7 hit-":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite2PowHits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite2PowHits() + 1L);
                        SimulatorData simulatorData15 = SimulatorDataHolder.getData().get(index);
                        simulatorData15.setWhite2PowAvg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite2PowHits());
                        SimulatorData simulatorData16 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData16.getWhite2PowMin() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(6) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite2PowMin()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite2PowMin(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(6));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(6);
                        break;
                    case "$4 hit":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite1PowHits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite1PowHits() + 1L);
                        SimulatorData simulatorData17 = SimulatorDataHolder.getData().get(index);
                        simulatorData17.setWhite1PowAvg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite1PowHits());
                        SimulatorData simulatorData18 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData18.getWhite1PowMin() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(7) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getWhite1PowMin()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setWhite1PowMin(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(7));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(7);
                        break;
                    case "$4 hit-":
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).setNowhitePowHits(((SimulatorData) SimulatorDataHolder.getData().get(index)).getNowhitePowHits() + 1L);
                        SimulatorData simulatorData19 = SimulatorDataHolder.getData().get(index);
                        simulatorData19.setNowhitePowAvg(((SimulatorData) SimulatorDataHolder.getData().get(index)).getPlays() / ((SimulatorData) SimulatorDataHolder.getData().get(index)).getNowhitePowHits());
                        SimulatorData simulatorData20 = SimulatorDataHolder.getData().get(index);
                        if (simulatorData20.getNowhitePowMin() <= 0L || ((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(8) < ((SimulatorData) SimulatorDataHolder.getData().get(index)).getNowhitePowMin()) {
                            ((SimulatorData) SimulatorDataHolder.getData().get(index)).setNowhitePowMin(((SimulatorData) SimulatorDataHolder.getData().get(index)).getCounter(8));
                        }
                        ((SimulatorData) SimulatorDataHolder.getData().get(index)).resetCounter(8);
                        break;
                }
            }

            MegaMillionsSimulatorCallbacks callbacks = MegaMillionsSimulatorService.this.listener;
            // Skipped while no client is bound; the data is still updated.
            if (callbacks != null) {
                callbacks.updateViews(SimulatorDataHolder.getData());
            }

            // Re-posts itself, so ticks continue until onDestroy removes the callback.
            handler.postDelayed(this, 200L);
        }
    }

    public MegaMillionsSimulatorService() {
        this.binder = new MegaMillionsSimulatorService.SimulatorBinder();
        // The no-argument Handler binds to the looper of the constructing thread, so ticks run on
        // that thread.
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
        // Removing the callback before saving keeps any later tick from changing the data after it
        // has been written.
        handler.removeCallbacks(ticker);

        SimulatorStorage.saveSimulations(this, SimulatorDataHolder.getData(), "megasim");
        SimulatorStorage.saveMegaMillionsPlayCount(this, playCount);
        Log.d("powerservice", "service destroyed");
    }

    @Override
    public boolean onUnbind(@NonNull Intent intent) {
        // Drops the bound client so later ticks no longer call into it.
        listener = null;
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A start carrying the shutdown extra only stops; it never schedules ticks. A restart of
        // the sticky service brings no intent and schedules them again.
        if (intent != null && intent.hasExtra("shutdown")) {
            if (Objects.equals(intent.getStringExtra("shutdown"), "shutdown")) {
                MegaMillionsSimulatorCallbacks callbacks = this.listener;
                // With a client bound, stopping is left to it and the service is not stopped here.
                if (callbacks != null) {
                    callbacks.stopSimulator();
                    // 1 is START_STICKY: the system may recreate the service after killing it.
                    return 1;
                }

                stopSelf();
            }

            // A shutdown extra with any other value is ignored.
            return 1;
        } else {
            PendingIntent mainIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);

            Intent shutdownIntent = new Intent(this, MegaMillionsSimulatorService.class);
            shutdownIntent.putExtra("shutdown", "shutdown");
            // FLAG_IMMUTABLE means whoever sends this intent cannot fill in or change it.
            PendingIntent stopIntent = PendingIntent.getService(this, 40, shutdownIntent, PendingIntent.FLAG_IMMUTABLE);

            String channelId = "101010101010";
            // Channels exist only from API 26; older versions ignore the channel id. Creating a
            // channel with an existing id does not duplicate it.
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

            running = true;
            // Loaded before the first tick is posted, so the first draw counts on from the saved
            // total.
            playCount = SimulatorStorage.loadMegaMillionsPlayCount(this);
            simulatorData = SimulatorStorage.loadSimulations(this, "megasim");
            // The first tick runs 200 ms later.
            this.handler.postDelayed(this.ticker, 200L);

            return 1;
        }
    }
}
