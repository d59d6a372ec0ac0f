/*
 * Creates the app's SQLite file at schema version 1 with three tables. LottoList and LottoWinList
 * share one column layout, while LottoDrawList is keyed by its draw number text, so each draw
 * number can be stored only once.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the LottoList and LottoWinList tables of saved 1 to 45 picks, and the
 * LottoDrawList table of draws (draw number and its "yyyy-MM-dd" date).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "lotto.db";

    public DatabaseHelper(Context context) {
        // The cursor factory is null, so queries use the default cursor; raising the version
        // number is what makes onUpgrade run.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS LottoList (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, level INTEGER, money TEXT, correct TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS LottoWinList (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, level INTEGER, money TEXT, correct TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS LottoDrawList (number TEXT PRIMARY KEY, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every CREATE uses IF NOT EXISTS, so an upgrade adds only tables that are missing and
        // leaves existing tables and rows unchanged.
        onCreate(db);
    }
}
