/*
 * Keeps one shared writable database in static fields. getInstance, or init on its own, must run
 * before findByNumber uses lottoDb. Later calls reuse the connection while it stays open and
 * reopen it only after it has closed. The singleton instance carries no state of its own; every
 * instance reads the same static handle.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

/**
 * Holds the open LottoList and LottoWinList database.
 */
public final class LottoDbHelper {
    public static SQLiteDatabase lottoDb;
    public static SQLiteDatabase winDb;

    private static LottoDbHelper instance;

    private LottoDbHelper() {
    }

    public static void init(Context context) {
        if (lottoDb == null || !lottoDb.isOpen()) {
            // The application context is used so the helper outlives the screen that first asks
            // for it.
            lottoDb = new DatabaseHelper(context.getApplicationContext()).getWritableDatabase();
            // winDb is the same connection object, not a second open database.
            winDb = lottoDb;
        }
    }

    /**
     * Only getInstance is synchronized; a direct call to init from another thread is not covered
     * by this lock.
     */
    public static synchronized LottoDbHelper getInstance(Context context) {
        init(context);
        if (instance == null) {
            instance = new LottoDbHelper();
        }
        return instance;
    }

    /** The stored draw with this draw number as column name to value, or an empty map. */
    public HashMap<String, String> findByNumber(String number) {
        HashMap<String, String> row = new HashMap<>();
        // try-with-resources closes the cursor even when no row matches.
        try (Cursor cursor = lottoDb.rawQuery("SELECT * FROM LottoDrawList WHERE number = ?", new String[] { number })) {
            // Only the first row is read; a missing draw number leaves the map empty rather than
            // null.
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        }
        return row;
    }
}
