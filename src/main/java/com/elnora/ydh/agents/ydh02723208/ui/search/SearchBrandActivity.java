/*
 * Shows a checkable, letter-grouped list of the beans handed in through the saved bundle and
 * returns the checked ones. init copies and sorts the incoming beans into brands, which alone
 * holds the check state. showBrands rebuilds the rows and rowBrands lists from brands for the
 * current filter text. It runs on every text change, and submit reads only brands. The two row
 * lists stay index-aligned, so a clicked row position maps straight to its bean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.bean.SearchBrandBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.SearchBrandAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.ShopSetActivity;
import com.elnora.ydh.agents.ydh02723208.ui.search.p.SearchBrandPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.search.v.SearchBrandViewCallback;
import com.obtalio.tbcommon.oldMvp.base.InputStringListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 更多品牌（showMode 1 时为更多分类）：列出商品列表页传来的全部品牌，按首字母分组，可按名称搜索、多选，
 * 确定后以 ShopSetActivity.BRAND_RESULT_CODE 把选中的品牌（RESULT_DATA_KEY）带回。
 */
public class SearchBrandActivity extends TBActivity<SearchBrandPresenter> implements SearchBrandViewCallback {

    public static final String RESULT_DATA_KEY = "brandResult";

    private EditText input;
    private SearchBrandAdapter adapter;
    /**
     * 传入的全部品牌；选中状态记在这些对象上，搜索时不会丢
     */
    private final List<ShopBrandBean> brands = new ArrayList<>();
    /**
     * Adapter rows in display order: letter header rows (type 1) and brand rows (type 0).
     */
    private final List<SearchBrandBean> rows = new ArrayList<>();
    /**
     * Same length as rows; each header position holds null and each brand row position holds the
     * bean it was built from.
     */
    private final List<ShopBrandBean> rowBrands = new ArrayList<>();
    /**
     * 0 shows brands, 1 shows categories; only the hint and toast texts depend on it.
     */
    private int showMode = 0;

    @Override
    public SearchBrandPresenter initViewCall() {
        return new SearchBrandPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_brand;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        Bundle bundle = getSaveBundle();
        if (bundle != null) {
            showMode = bundle.getInt("showMode");
            List<ShopBrandBean> list = (List<ShopBrandBean>) bundle.getSerializable("brandBeans");
            if (list != null) {
                for (ShopBrandBean bean : list) {
                    // 每次进来都从未选中开始
                    ShopBrandBean copy = new ShopBrandBean();
                    copy.setId(bean.getId());
                    copy.setName(bean.getName());
                    copy.setLogoUrl(bean.getLogoUrl());
                    brands.add(copy);
                }
            }
        }
        // Sorts by first letter, then by full name, so each letter forms one contiguous block and
        // showBrands emits one header per letter; "#" sorts before "A" because '#' has a lower
        // char code.
        Collections.sort(brands, (a, b) -> {
            int c = letter(a.getName()).compareTo(letter(b.getName()));
            return c != 0 ? c : String.valueOf(a.getName()).compareTo(String.valueOf(b.getName()));
        });
        input = findViewById(R.id.search_brand_input);
        input.setHint(showMode == 0 ? "搜索品牌" : "搜索分类");
        RecyclerView listView = findViewById(R.id.search_brand_listView);
        listView.setLayoutManager(new BaseLinearLayoutManager(this));
        adapter = new SearchBrandAdapter(rows);
        adapter.setClick((v, position, data) -> {
            // The state is toggled on the shared bean and then mirrored into the displayed row.
            ShopBrandBean brand = rowBrands.get(position);
            brand.setCheck(!brand.isCheck());
            ((SearchBrandBean) data).setCheck(brand.isCheck());
            adapter.notifyItemChanged(position);
        });
        listView.setAdapter(adapter);
        // Every text change re-filters from the full brand set, not from the rows currently shown.
        input.addTextChangedListener(new InputStringListener(this::showBrands));
        findViewById(R.id.search_brand_back).setOnClickListener(v -> finish());
        findViewById(R.id.search_brand_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initData() {
        // An empty key lists every brand.
        showBrands("");
    }

    /**
     * 名称含关键字的品牌，每个首字母前加一行字母
     */
    private void showBrands(String key) {
        rows.clear();
        rowBrands.clear();
        String lastLetter = null;
        for (ShopBrandBean brand : brands) {
            String name = brand.getName() == null ? "" : brand.getName();
            // Case-insensitive substring match on the trimmed key; a key of only spaces is not
            // empty but trims to "", which every name contains, so all brands show.
            if (!TextUtils.isEmpty(key) && !name.toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            String letter = letter(name);
            // Example: with Apple, Avon and Bose and key "o", rows become [A, Avon, B, Bose] and
            // rowBrands [null, Avon, null, Bose].
            if (!letter.equals(lastLetter)) {
                SearchBrandBean sortRow = new SearchBrandBean();
                sortRow.setType(1);
                sortRow.setSort(letter);
                rows.add(sortRow);
                rowBrands.add(null);
                lastLetter = letter;
            }
            SearchBrandBean row = new SearchBrandBean();
            row.setType(0);
            row.setName(name);
            row.setImageUrl(brand.getLogoUrl());
            row.setSort(letter);
            // The check mark is copied from the bean, so a brand checked under an earlier filter
            // still shows as checked.
            row.setCheck(brand.isCheck());
            rows.add(row);
            rowBrands.add(brand);
        }
        adapter.refersh(rows);
    }

    private void submit() {
        ArrayList<ShopBrandBean> checked = new ArrayList<>();
        // Walks brands, not rows, so checked brands hidden by the current filter are still
        // returned.
        for (ShopBrandBean brand : brands) {
            if (brand.isCheck()) {
                checked.add(brand);
            }
        }
        if (checked.isEmpty()) {
            showToast(showMode == 0 ? "请选择品牌" : "请选择分类");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_KEY, (Serializable) checked);
        // The result is sent with ShopSetActivity.BRAND_RESULT_CODE rather than RESULT_OK, so the
        // caller has to test for that code.
        setResult(ShopSetActivity.BRAND_RESULT_CODE, intent);
        finish();
    }

    /**
     * Gives the group key for a name: its uppercased first character if that is A to Z, else "#".
     * "nike" gives "N", while "3M", an empty name or a null name give "#".
     */
    private static String letter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public void refresh() {
    }

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
