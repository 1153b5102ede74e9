/*
 * Holds one history entry: its row id, the time text and the searched text.
 */
package com.evdevex.yinhejian.bean;

/**
 * 一条搜索历史，存在 AppDatabase 的 search_history 表
 */
public class SearchHistory {
    /**
     * Stays 0 until SearchHistoryDao.insert or getAll sets it from the table's row id.
     */
    private long id;
    private String time;
    private String history;

    public SearchHistory(String time, String history) {
        this.time = time;
        this.history = history;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public String getHistory() {
        return history;
    }
}
