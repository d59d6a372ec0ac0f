package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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
            lottoDb = new DatabaseHelper(context.getApplicationContext()).getWritableDatabase();
            winDb = lottoDb;
        }
    }

    public static synchronized LottoDbHelper getInstance(Context context) {
        init(context);
        if (instance == null) {
            instance = new LottoDbHelper();
        }
        return instance;
    }
}
