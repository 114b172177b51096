/*
 * Runs the quick-quotation search screen: the search box text goes to the presenter's matchVillage
 * on the keyboard search action, and the presenter answers through showVillage, which opens a
 * dropdown of at most 12 names. Picking a name, or pulling to refresh, calls getDesignByVillage
 * with the box text, and getDesignSuccess fills the adapter with the house types, village name and
 * address. The "key" and "showVillage" extras prefill the box and can trigger a match at once.
 * mAdapter is shared by every callback, so initRecyclerView must run before any text is set in the
 * box.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.popup.SearchVillagePopup;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.home.adapter.QuickQuotationAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.VillageHouseTypeView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.DecorationQuotationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description: 快速报价
 **/
public class QuickQuotationActivity extends BaseMvpActivity<VillageHouseTypePresenter> implements VillageHouseTypeView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;

    @BindView(R.id.mClear)
    ImageView mClear;

    @BindView(R.id.mTvTip)
    TextView mTvTip;

    private QuickQuotationAdapter mAdapter;

    private SearchVillagePopup searchVillagePopup;

    /**
     * Opens the screen prefilled with key but with showVillage false, so no match request is made
     * on entry.
     */
    public static void start(Context context, String key) {
        start(context, key, false);
    }

    /**
     * Both extras are read back in initView; showVillage true makes the screen request matching
     * names for key as soon as it opens.
     */
    public static void start(Context context, String key, boolean showVillage) {
        Intent starter = new Intent(context, QuickQuotationActivity.class);
        starter.putExtra("key", key);
        starter.putExtra("showVillage", showVillage);
        context.startActivity(starter);
    }

    @Override
    public VillageHouseTypePresenter initPresenter(UIController callBack) {
        return new VillageHouseTypePresenter(callBack, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.quick_quotation_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Logged-in users go to the custom quotation only when ClickUtil.isFastClick() returns
        // true; everyone else is sent to login instead.
        createActionBar().setLeftBack().setTitleContent("快速报价").setRightTextContent("免费定制", view -> {
            if (SaveData.isLogin()) {
                if(ClickUtil.isFastClick()){
                    DecorationQuotationActivity.start(this);
                }
            } else {
                NewLoginActivity.start(this);
            }
        });
        initRecyclerView();
        // The watcher is attached before the prefill at the end of initView, so that setText also
        // runs afterTextChanged and relies on mAdapter already existing.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows the clear icon; emptying the box hides it and drops the listed
                // results.
                if (s.toString().length() > 0) {
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    mClear.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
            }
        });
        // Returning true consumes every editor action, but only the search action hides the
        // keyboard and asks for matching names.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideSoftInput(this);
                mPresenter.matchVillage(mEtSearch.getText().toString());
            }
            return true;
        });
        // An empty prefill leaves the clear icon hidden and the list emptied through the watcher;
        // the cursor is then moved to the end of the text.
        mEtSearch.setText(getIntent().getStringExtra("key"));
        mEtSearch.setSelection(mEtSearch.getText().length());
        if (getIntent().getBooleanExtra("showVillage", false)) {
            mPresenter.matchVillage(mEtSearch.getText().toString());
        }
    }

    @Override
    public void initData() {
        // A pull to refresh re-queries designs for whatever is currently typed; getDesignSuccess
        // is the call that stops the indicator.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getDesignByVillage(mEtSearch.getText().toString());
            }
        });
        mSwipeRefreshLayout.startRefresh();
    }

    /**
     * Setting empty text also runs the watcher, which hides the icon; the count tip is hidden here
     * as well, since the watcher leaves it alone.
     */
    @OnClick(R.id.mClear)
    void clear() {
        mEtSearch.setText("");
        mTvTip.setVisibility(View.GONE);
        mAdapter.setList(null);
        SoftInputUtils.hideSoftInput(this);
    }

    private void initRecyclerView() {
        mAdapter = new QuickQuotationAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row spacing is given in the layout's mm units, 58 and 30, converted to pixels for this
        // screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 58),
                AutoSizeUtils.mm2px(this, 30), false));
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration makes the notifyItemChanged after a "more" toggle redraw the row
        // without a crossfade.
        mRecyclerView.getItemAnimator().setChangeDuration(0L);
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.addChildClickViewIds(R.id.mImg, R.id.mTvMore);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VillageHouseTypeEntity.QuoteBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.mImg:
                    ArrayList<String> strings = new ArrayList<>();
                    // A comma-separated houseImg becomes one entry per image, so "a.jpg,b.jpg"
                    // gives two images. A value without commas, empty or null included, is passed
                    // on as one entry. The viewer opens at index 0.
                    if (!TextUtils.isEmpty(item.houseImg) && item.houseImg.contains(",")) {
                        String[] split = item.houseImg.split(",");
                        for (String s : split) {
                            strings.add(s);
                        }
                    } else {
                        strings.add(item.houseImg);
                    }
                    GlideUtils.showBigImg(this, strings, 0, mRecyclerView);
                    break;
                case R.id.mTvMore:
                    // Flips the expanded flag for this position only and rebinds that single row.
                    mAdapter.setShowMore(position, !mAdapter.isShowMore(position));
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    /**
     * The popup and its selection callback are built once; later results only swap its data, and
     * it is shown again under the search box each time.
     */
    private void showVillagePopup(List<String> strings) {
        if (searchVillagePopup == null) {
            searchVillagePopup = new SearchVillagePopup(this, strings, (s, position) -> {
                // A chosen name replaces the box text, which runs the watcher. The design query
                // then uses that new text.
                mEtSearch.setText(s);
                mEtSearch.setSelection(mEtSearch.getText().length());
                mPresenter.getDesignByVillage(mEtSearch.getText().toString());
            });
        } else {
            searchVillagePopup.setData(strings);
        }
        searchVillagePopup.showAsDropDown(mEtSearch);
    }

    @Override
    public void getDesignSuccess(VillageHouseTypeEntity entity) {
        mSwipeRefreshLayout.stopRefresh();
        // A null entity clears the list but leaves the earlier village name and address in the
        // adapter.
        if (entity != null) {
            mAdapter.setVillageName(entity.villageName);
            StringBuilder builder = new StringBuilder();
            // Province, city and district are joined with no separator, and empty parts are
            // skipped. For example "A省", empty, "C区" gives "A省C区".
            builder.append(TextUtils.isEmpty(entity.provinceName) ? "" : entity.provinceName)
                    .append(TextUtils.isEmpty(entity.cityName) ? "" : entity.cityName)
                    .append(TextUtils.isEmpty(entity.districtName) ? "" : entity.districtName);
            mAdapter.setAddress(builder.toString());
            mAdapter.setList(entity.list);
        } else {
            mAdapter.setList(null);
        }
        // The tip counts what the adapter actually holds after setList, for example "共搜索到3个户型" for
        // three rows, and is hidden when there are none.
        if (mAdapter.getData().size() > 0) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText("共搜索到" + mAdapter.getData().size() + "个户型");
        } else {
            mTvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVillage(List<String> villages) {
        // Null or empty results open no popup. More than 12 names are cut to the first 12 through
        // a subList view of the given list.
        if (villages != null && villages.size() > 0) {
            if (villages.size() > 12) {
                showVillagePopup(villages.subList(0, 12));
            } else {
                showVillagePopup(villages);
            }
        }
    }

}
