/*
 * Reads and writes one integer in a SharedPreferences file. Any two instances share the same
 * stored value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored reward-point count both menus share, in the package-named SharedPreferences.
 */
public final class AppPreferences {
    private static final String KEY_REWARD_POINTS = "rewardPoint";

    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // The file is named after the app's package, so every caller reads the same file.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The stored points, 0 when none was stored yet. */
    public int getRewardPoints() {
        return prefs.getInt(KEY_REWARD_POINTS, 0);
    }

    public void setRewardPoints(int points) {
        // commit writes before returning, unlike apply, and its boolean result is ignored.
        prefs.edit().putInt(KEY_REWARD_POINTS, points).commit();
    }
}
