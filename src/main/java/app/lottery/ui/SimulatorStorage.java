/*
 * Keeps saved lists and play counts in one private SharedPreferences file named after the app
 * package. Lists are stored as Gson JSON strings and counts as longs. Loads never return null: a
 * missing or empty entry yields an empty list or 0, so callers can iterate and add at once. Saves
 * use commit, which writes before returning.
 */
package app.lottery.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved tickets ("powerball", "megamillions"), simulator lists ("powersim", "megasim") and
 * play counts ("megalong" for Mega Millions, "powerlong" for Powerball) in the package-named
 * preferences.
 */
public final class SimulatorStorage {
    private static final String MEGA_PLAY_COUNT = "megalong";
    private static final String POWER_PLAY_COUNT = "powerlong";

    private SimulatorStorage() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The saved tickets under key; empty when none are saved. */
    public static ArrayList<Ticket> loadTickets(Context context, String key) {
        String json = prefs(context).getString(key, "");
        // A missing key gives "" and skips Gson; stored JSON text null makes Gson return null;
        // both cases end as an empty list.
        ArrayList<Ticket> tickets = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<Ticket>>() {}.getType());
        return tickets == null ? new ArrayList<>() : tickets;
    }

    /** The simulator list under key; never null. */
    public static ArrayList<SimulatorData> loadSimulations(Context context, String key) {
        String json = prefs(context).getString(key, "");
        ArrayList<SimulatorData> list = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<SimulatorData>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveSimulations(Context context, List<SimulatorData> list, String key) {
        // The explicit list type from SimulatorDataListTypeToken sets the element type Gson
        // writes, matching what loadSimulations reads back.
        String json = new Gson().toJson(list, new SimulatorDataListTypeToken().getType());
        prefs(context).edit().putString(key, json).commit();
    }

    /** Mega Millions play count. */
    public static void saveMegaMillionsPlayCount(Context context, long count) {
        prefs(context).edit().putLong(MEGA_PLAY_COUNT, count).commit();
    }

    public static long loadMegaMillionsPlayCount(Context context) {
        // Returns 0 when nothing was saved, so a first simulator run counts its first play as 1.
        return prefs(context).getLong(MEGA_PLAY_COUNT, 0);
    }

    /** Powerball play count. */
    public static void savePowerballPlayCount(Context context, long count) {
        prefs(context).edit().putLong(POWER_PLAY_COUNT, count).commit();
    }

    public static long loadPowerballPlayCount(Context context) {
        return prefs(context).getLong(POWER_PLAY_COUNT, 0);
    }
}
