/*
 * A started and bound service that drives the simulator on the main thread. onStartCommand loads
 * the saved entries and play count and schedules the first tick; each tick draws, updates every
 * entry and reschedules itself; onDestroy stops the loop and saves both values. The entry list,
 * play count and flags are static, so other code can read or set them without the binder. The
 * binder gives a bound client this instance so it can set listener, which receives the list after
 * every tick until the client unbinds.
 */
package com.veldenia.powerball.new_view;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import app.lottery.ui.DrawEntry;
import app.lottery.ui.PowerballSimulatorCallbacks;
import app.lottery.ui.SimulatorStorage;

import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Runs a simulated Powerball draw (5 of 1..69 and 1 of 1..26) every 200 ms on the handler and
 * tallies, per saved entry of "powersim", hits per prize tier, plays per hit and the shortest run
 * of plays before a hit (the twin of MegaMillionsSimulatorService).
 */
public final class PowerballSimulatorService extends Service {

    /**
     * Hands a bound client this very service instance, so binding works only within the same
     * process.
     */
    public final class SimulatorBinder extends Binder {
        public PowerballSimulatorService getService() {
            return PowerballSimulatorService.this;
        }
    }

    public PowerballSimulatorCallbacks listener;
    public final SimulatorBinder binder = new SimulatorBinder();
    // Created on the main thread, so ticks run there.
    public final Handler handler = new Handler();
    /**
     * One Runnable is kept in a field, so removeCallbacks in onDestroy matches the same object
     * that postDelayed queued.
     */
    public final Runnable ticker = this::tick;

    /** Set when ticks are scheduled and cleared on destroy. */
    public static boolean running;
    /** When set, the next tick reloads the list and play count from storage, once. */
    public static boolean reloadData;

    public static ArrayList<SimulatorData> simulatorData = new ArrayList<>();
    public static long playCount;

    /** checkResult's prize strings in counter-slot order. */
    private static final List<String> TIERS = Arrays.asList("Jackpot!!!", "1 Million winner!!", "50,000 hit!!!",
            "$100 hit", "$100 hit-", "$7 hit", "$7 hit-", "$4 hit", "$4 hit-");

    void tick() {
        if (reloadData) {
            simulatorData = SimulatorStorage.loadSimulations(this, "powersim");
            playCount = SimulatorStorage.loadPowerballPlayCount(this);
            reloadData = false;
        }
        Random rnd = new Random();
        ArrayList<Integer> numbers = new ArrayList<>();
        // Duplicates are discarded and redrawn, so the loop ends with five distinct values from 1
        // to 69.
        while (numbers.size() < 5) {
            int randVal = rnd.nextInt(69) + 1;
            if (!numbers.contains(randVal)) {
                numbers.add(randVal);
            }
        }
        // Sorting orders only the five white values; the 1 to 26 value is appended last, as in "3
        // 14 27 45 61 9".
        Collections.sort(numbers);
        DrawEntry drawEntry = new DrawEntry();
        drawEntry.numbers = numbers.get(0) + " " + numbers.get(1) + " " + numbers.get(2) + " "
                + numbers.get(3) + " " + numbers.get(4) + " " + (rnd.nextInt(26) + 1);
        // The count advances before the entries update, so the first tick after a zero load is
        // play 1.
        playCount += 1;

        for (SimulatorData data : simulatorData) {
            // For example, playCount 1500 and ofsetPlays 1000 give this entry 500 plays.
            data.setPlays(playCount - data.getOfsetPlays());
            data.incrementCounter();
            // Maps the string from checkResult to a counter slot; any string not in TIERS gives -1
            // and leaves only the counters advanced.
            int slot = TIERS.indexOf(drawEntry.checkResult(data.getNumber()));
            if (slot >= 0) {
                hit(data, slot);
            }
        }
        if (listener != null) {
            listener.updateViews(simulatorData);
        }
        // Rescheduling last makes each tick start 200 ms after the previous one ends; removing the
        // pending post ends the chain.
        handler.postDelayed(ticker, 200L);
    }

    /** A hit in tier slot: one more hit, average = plays / hits, minimum, then the counter restarts. */
    private static void hit(SimulatorData d, int slot) {
        // Read before the reset below; it includes the current play, since tick incremented the
        // counters first.
        long counter = d.getCounter(slot);
        switch (slot) {
            case 0:
                d.setJackpotHits(d.getJackpotHits() + 1);
                // Integer division of the entry's total plays, not the counter: 900 plays at the
                // third hit give 300.
                d.setJackpotAvg(d.getPlays() / d.getJackpotHits());
                // A stored value of 0 means no minimum yet, so the first hit takes the counter as
                // it is; later hits keep the smaller value, so 40 followed by 25 gives 25.
                if (d.getJackpotMin() <= 0 || counter < d.getJackpotMin()) d.setJackpotMin(counter);
                break;
            case 1:
                d.setWhite5Hits(d.getWhite5Hits() + 1);
                d.setWhite5Avg(d.getPlays() / d.getWhite5Hits());
                if (d.getWhite5Min() <= 0 || counter < d.getWhite5Min()) d.setWhite5Min(counter);
                break;
            case 2:
                d.setWhite4PowHits(d.getWhite4PowHits() + 1);
                d.setWhite4PowAvg(d.getPlays() / d.getWhite4PowHits());
                if (d.getWhite4PowMin() <= 0 || counter < d.getWhite4PowMin()) d.setWhite4PowMin(counter);
                break;
            case 3:
                d.setWhite4Hits(d.getWhite4Hits() + 1);
                d.setWhite4Avg(d.getPlays() / d.getWhite4Hits());
                if (d.getWhite4Min() <= 0 || counter < d.getWhite4Min()) d.setWhite4Min(counter);
                break;
            case 4:
                d.setWhite3PowHits(d.getWhite3PowHits() + 1);
                d.setWhite3PowAvg(d.getPlays() / d.getWhite3PowHits());
                if (d.getWhite3PowMin() <= 0 || counter < d.getWhite3PowMin()) d.setWhite3PowMin(counter);
                break;
            case 5:
                d.setWhite3Hits(d.getWhite3Hits() + 1);
                d.setWhite3Avg(d.getPlays() / d.getWhite3Hits());
                if (d.getWhite3Min() <= 0 || counter < d.getWhite3Min()) d.setWhite3Min(counter);
                break;
            case 6:
                d.setWhite2PowHits(d.getWhite2PowHits() + 1);
                d.setWhite2PowAvg(d.getPlays() / d.getWhite2PowHits());
                if (d.getWhite2PowMin() <= 0 || counter < d.getWhite2PowMin()) d.setWhite2PowMin(counter);
                break;
            case 7:
                d.setWhite1PowHits(d.getWhite1PowHits() + 1);
                d.setWhite1PowAvg(d.getPlays() / d.getWhite1PowHits());
                if (d.getWhite1PowMin() <= 0 || counter < d.getWhite1PowMin()) d.setWhite1PowMin(counter);
                break;
            // Slot 8, the last TIERS entry; tick passes only slots 0 to 8.
            default:
                d.setNowhitePowHits(d.getNowhitePowHits() + 1);
                d.setNowhitePowAvg(d.getPlays() / d.getNowhitePowHits());
                if (d.getNowhitePowMin() <= 0 || counter < d.getNowhitePowMin()) d.setNowhitePowMin(counter);
                break;
        }
        d.resetCounter(slot);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Ticks keep running after unbind but stop calling into the departed client.
        listener = null;
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = true;
        playCount = SimulatorStorage.loadPowerballPlayCount(this);
        simulatorData = SimulatorStorage.loadSimulations(this, "powersim");
        handler.postDelayed(ticker, 200L);
        // If the process is killed, the system recreates the service and calls onStartCommand
        // again, which reloads from storage.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        // Each tick posts the next one, so removing the pending post ends the loop.
        handler.removeCallbacks(ticker);
        // Saved after the last tick, so the next onStartCommand resumes these statistics and this
        // count.
        SimulatorStorage.saveSimulations(this, simulatorData, "powersim");
        SimulatorStorage.savePowerballPlayCount(this, playCount);
    }
}
