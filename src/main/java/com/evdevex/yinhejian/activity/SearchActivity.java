/*
 * Shows the stored search history and hands a search term back to the caller as an activity
 * result. A term comes either from tapping a history row or from pressing the keyboard's search
 * action with non-empty text. A typed term is first saved in the database with a timestamp. Each
 * database read, insert or delete runs on a new background thread, and adapter updates are posted
 * back through runOnUiThread. The result carries the term under the "content" extra with result
 * code 1.
 */
package com.evdevex.yinhejian.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.SearchHistoryAdapter;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.SearchHistory;
import com.evdevex.yinhejian.database.AppDatabase;
import com.evdevex.yinhejian.databinding.ActivitySearchBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySearchBinding binding;
    private SearchHistoryAdapter searchHistoryAdapter;
    private AppDatabase db;
    private List<SearchHistory> historyList = new ArrayList<>();
    /**
     * Result code used by both the history tap and the typed search, so callers must test for 1,
     * not RESULT_OK (which is -1).
     */
    private int RESULT_ONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        db = AppDatabase.getInstance(this);
        binding.recyclerHistory.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.recyclerHistory.setAdapter(searchHistoryAdapter = new SearchHistoryAdapter(this));
        // A tapped row returns its stored text directly, without writing a new history entry.
        searchHistoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SearchHistory>() {
            @Override
            public void onItemClick(int position, SearchHistory searchHistory) {
                Intent intent = new Intent();
                intent.putExtra("content", searchHistory.getHistory());
                setResult(RESULT_ONE, intent);
                finish();
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /*
                判断是否是搜索键
                 */
                final String content = binding.edtSearch.getText().toString();
                // The text is read once into a final local so the background thread uses the value
                // present when the action fired; empty text or any other editor action does
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(content)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The stored timestamp is a 24-hour year-month-day hour:minute:second
                            // string in the device's default locale and time zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date curDate = new Date(System.currentTimeMillis());
                            db.searchHistoryDao().insert(new SearchHistory(dateFormat.format(curDate), content));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshData(false);
                                }
                            });
                            Intent intent = new Intent();
                            intent.putExtra("content", content);
                            setResult(RESULT_ONE, intent);
                            finish();
                        }
                    }).start();
                }
                // Returning false lets the editor also run its default handling of the action.
                return false;
            }
        });
        // Initial load of the list, with no deletion.
        refreshData(false);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_clear:
                refreshData(true);
                break;
        }
    }

    /**
     * Reads all history rows off the UI thread and hands them to the adapter on the UI thread;
     * when the flag is true it deletes the rows just read and reads again, so the adapter receives
     * what is left (normally an empty list).
     */
    public void refreshData(final boolean isDeteleAll) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                historyList = db.searchHistoryDao().getAll();
                if (isDeteleAll) {
                    // deleteAll receives the list from the read just above, so it removes only the
                    // rows present at that moment.
                    db.searchHistoryDao().deleteAll(historyList);
                    historyList = db.searchHistoryDao().getAll();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchHistoryAdapter.setData(historyList);
                    }
                });
            }
        }).start();
    }
}
