/*
 * Opens the app's SQLite file through SQLiteOpenHelper as one instance per process and hands out
 * its SearchHistoryDao. getInstance is synchronized, so concurrent first calls still get a single
 * instance. It keeps only the application context, so no Activity is held by the singleton.
 * onCreate builds the search history table the first time the file is opened.
 */
package com.evdevex.yinhejian.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库（目前只有搜索历史），一个进程一个实例
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static AppDatabase instance;
    /**
     * Gets this helper, and asks it for a database on each of its calls, so no connection is
     * opened before the first use.
     */
    private final SearchHistoryDao searchHistoryDao = new SearchHistoryDao(this);

    private AppDatabase(Context context) {
        super(context, "yinhejian.db", null, 1);
    }

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) instance = new AppDatabase(context.getApplicationContext());
        return instance;
    }

    public SearchHistoryDao searchHistoryDao() {
        return searchHistoryDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT means row ids are never reused after deletes, which keeps the DAO's id
        // ordering equal to insertion order.
        db.execSQL("CREATE TABLE " + SearchHistoryDao.TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, history TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
