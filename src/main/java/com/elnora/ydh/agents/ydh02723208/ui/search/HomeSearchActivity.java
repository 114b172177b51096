/*
 * A search keyword can come from the keyboard's search action, from the search button, or from a
 * tapped history row. Every route goes through search, which trims the keyword, records it in the
 * persisted history and opens the result screen. history and saveHistory only read and write the
 * stored string. showHistory turns that string into adapter rows and toggles the history panel. It
 * runs on start and on every resume, so a keyword saved before leaving the screen is listed on
 * return.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.SearchBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeSearchAdapter;
import com.obtalio.tbcommon.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索入口（商城首页、灵感页的搜索框）：输入关键字或点历史记录，打开 SearchResultActivity。
 * 历史记录以逗号分隔存在 SaveData 的搜索历史里，最新的在前，最多 10 条。
 */
public class HomeSearchActivity extends BaseActivity {

    private static final int MAX_HISTORY = 10;

    private EditText mEtSearch;
    private View mHistoryPar;
    private HomeSearchAdapter mAdapter;

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mEtSearch = findViewById(R.id.mEtSearch);
        mHistoryPar = findViewById(R.id.search_history_par);
        RecyclerView listView = findViewById(R.id.search_history_listView);
        listView.setLayoutManager(new BaseLinearLayoutManager(this));
        mAdapter = new HomeSearchAdapter();
        // Tapping a history row first puts its text in the box with the cursor at the end, so the
        // box matches what was searched.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String key = mAdapter.getItem(position).getName();
            mEtSearch.setText(key);
            mEtSearch.setSelection(key.length());
            search(key);
        });
        listView.setAdapter(mAdapter);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; other actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mEtSearch.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        findViewById(R.id.mTvToSearch).setOnClickListener(v -> search(mEtSearch.getText().toString()));
        findViewById(R.id.search_history_clear).setOnClickListener(v -> {
            // Clearing stores an empty string, so history() returns an empty list and showHistory
            // hides the panel.
            SaveData.setSearchHistoryCache("");
            showHistory();
        });
    }

    @Override
    public void initData() {
        showHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从结果页返回时带上刚才的搜索
        if (mAdapter != null) {
            showHistory();
        }
    }

    private void search(String input) {
        // Whitespace is trimmed before the empty check, so "  " counts as empty and nothing is
        // saved, while "  shoes " is searched as "shoes".
        String key = input == null ? "" : input.trim();
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索内容");
            return;
        }
        SoftInputUtils.hideSoftInput(this);
        saveHistory(key);
        SearchResultActivity.start(this, key);
    }

    private static List<String> history() {
        List<String> list = new ArrayList<>();
        String cache = SaveData.getSearchHistoryCache();
        if (!TextUtils.isEmpty(cache)) {
            // Empty pieces, for example from ",," in the stored string, are skipped.
            for (String s : Arrays.asList(cache.split(","))) {
                if (!TextUtils.isEmpty(s)) list.add(s);
            }
        }
        return list;
    }

    private static void saveHistory(String key) {
        // 逗号是分隔符，关键字里的逗号换成空格
        String item = key.replace(",", " ");
        List<String> list = history();
        // Removing an equal entry first moves a repeated keyword to the front instead of
        // duplicating it: [a, b, c] plus b gives [b, a, c].
        list.remove(item);
        list.add(0, item);
        // Entries fall off the end, so with 10 stored a new eleventh keyword drops the oldest one.
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        SaveData.setSearchHistoryCache(TextUtils.join(",", list));
    }

    private void showHistory() {
        List<SearchBean> beans = new ArrayList<>();
        for (String name : history()) {
            SearchBean bean = new SearchBean();
            bean.setName(name);
            // Every row is built as a plain history entry with the hot flag off.
            bean.setHot(false);
            beans.add(bean);
        }
        mAdapter.setList(beans);
        mHistoryPar.setVisibility(beans.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
