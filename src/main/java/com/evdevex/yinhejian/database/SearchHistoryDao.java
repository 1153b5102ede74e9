/*
 * Reads and writes the search_history table through the shared AppDatabase helper. insert stores
 * the time and text and writes the new row id back into the bean. getAll returns every row, newest
 * first by descending id. deleteAll removes rows by those ids in one transaction. Beans must
 * therefore come from insert or getAll before they are deleted: a bean never saved has id 0, which
 * matches no row.
 */
package com.evdevex.yinhejian.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evdevex.yinhejian.bean.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史的读写，最新的在前；值都作为参数传给 SQLite
 */
public class SearchHistoryDao {
    static final String TABLE = "search_history";
    private final AppDatabase db;

    SearchHistoryDao(AppDatabase db) {
        this.db = db;
    }

    public void insert(SearchHistory history) {
        ContentValues values = new ContentValues();
        values.put("time", history.getTime());
        values.put("history", history.getHistory());
        // SQLiteDatabase.insert returns -1 when the row cannot be written, and that value then
        // becomes the bean's id.
        history.setId(db.getWritableDatabase().insert(TABLE, null, values));
    }

    public List<SearchHistory> getAll() {
        List<SearchHistory> list = new ArrayList<>();
        // Column indexes follow the SELECT order: 0 id, 1 time, 2 history. try-with-resources
        // closes the cursor even if reading throws.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT id, time, history FROM " + TABLE + " ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                SearchHistory history = new SearchHistory(c.getString(1), c.getString(2));
                history.setId(c.getLong(0));
                list.add(history);
            }
        }
        return list;
    }

    public void deleteAll(List<SearchHistory> list) {
        SQLiteDatabase w = db.getWritableDatabase();
        // All deletes commit together; an empty list commits an empty transaction and changes
        // nothing.
        w.beginTransaction();
        try {
            for (SearchHistory history : list) {
                w.delete(TABLE, "id = ?", new String[]{String.valueOf(history.getId())});
            }
            w.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, for example when a delete throws, endTransaction
            // rolls back every delete in the batch.
            w.endTransaction();
        }
    }
}
