/*
 * Shows a two-column grid of goods for one category or one brand, chosen by the "type" extra, and
 * lets the user narrow it by brand or category, by style, by a multi-select filter and by price
 * order. Each filter change stores its value in a field and then either restarts the swipe refresh
 * or calls refreshData, which asks the presenter for page 1 with all current filters; load-more
 * asks for the next page with the same filters. The presenter answers through the GoodsListView
 * callbacks, which either fill the grid or hand option lists to the popups. The "isGroup" extra
 * switches both the presenter call and the detail screen opened on tap.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.popup.BrandFilterPopup;
import com.elnora.ydh.agents.ydh02723208.popup.CategoryFilterPopup;
import com.elnora.ydh.agents.ydh02723208.popup.GoodsFilterPopup;
import com.elnora.ydh.agents.ydh02723208.popup.StyleFilterPopup;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.GoodsStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.adapter.GoodsListAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.GoodsListPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.v.GoodsListView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 分类页，品牌页等集合页面 商品列表页面
 */
public class GoodsListActivity extends BaseMvpActivity<GoodsListPresenter> implements GoodsListView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    /**
     * Opens the brand popup when type is 0 and the category popup otherwise, so mTvBrand below
     * labels whichever of the two applies.
     */
    @BindView(R.id.mBtnBrand)
    View mBtnBrand;
    @BindView(R.id.mBtnStyle)
    View mBtnStyle;
    @BindView(R.id.mTvBrand)
    TextView mTvBrand;
    @BindView(R.id.mTvStyle)
    TextView mTvStyle;
    @BindView(R.id.mIvPrice)
    ImageView mIvPrice;

    // 品牌过滤
    private BrandFilterPopup mBrandFilterPopup;
    // 分类过滤
    private CategoryFilterPopup mCategoryFilterPopup;
    // 风格过滤
    private StyleFilterPopup mStyleFilterPopup;
    // 商品过滤
    private GoodsFilterPopup mGoodsFilterPopup;
    // 统计价格点击次数
    private int clickPriceCount = 0;
    // 选中筛选(多个)
    private List<FilterBean> mFilterBeanList = new ArrayList<>();
    // 选中品牌Id（单个）
    private String mBrandId;
    // 手动选择分类
    private String mCategoryId;
    // 风格Id
    private String mStyle;
    // 数据列表
    private GoodsListAdapter mGoodsListAdapter;
    // 排序方式
    private int sortType = 0;
    // 排序
    private String descType = "";
    // 最大金额
    private String max;
    // 最小金额
    private String min;

    // 页码
    private int mPage = 1;

    /**
     * A page holding at least this many goods lets load-more continue, and fewer ends it.
     */
    private int mPageSize = 20;

    /**
     * Puts all four extras on the intent; the activity reads them back from the intent on each
     * getter call instead of caching them.
     */
    public static void start(Context context, String categoryName, String categoryId, int type, boolean isGroup) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("type", type);
        intent.putExtra("isGroup", isGroup);
        context.startActivity(intent);
    }

    public static void start(Context context, String categoryName, String categoryId, int type) {
        start(context, categoryName, categoryId, type, false);
    }

    /**
     * Opens the list with an empty name and id, type 0 and no group buying.
     */
    public static void start(Context context) {
        start(context, "", "", 0, false);
    }

    @Override
    public GoodsListPresenter initPresenter(UIController uiController) {
        return new GoodsListPresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.goods_list_filter_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent(getCategoryName());

        mGoodsListAdapter = new GoodsListAdapter();
        // Two columns, with ItemDividerGrid spacing given in mm and converted to pixels for the
        // screen.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 30), AutoSizeUtils.mm2px(this, 26), true, true));
        mRecyclerView.setAdapter(mGoodsListAdapter);
        mGoodsListAdapter.setEmptyView(R.layout.empty_layout);
        // The tapped goods id opens the group-buying detail when isGroup is set, and the ordinary
        // goods detail otherwise.
        mGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = mGoodsListAdapter.getItem(position).getGoods().getId();
            if (isGroup()) {
                GroupShoppingDetailActivity.start(this, id);
            } else {
                DetailOfGoodsActivity.start(id);
            }
        });

        // Picking "全部" or an entry with an empty id clears mBrandId to "" and resets the label;
        // any other pick stores the id and highlights the label. Either way the popup closes and a
        // refresh reloads page 1 with the new brand.
        mBrandFilterPopup = new BrandFilterPopup(this, bean -> {
            if (TextUtils.equals("全部", bean.getBrandName()) || TextUtils.isEmpty(bean.getId())) {
                mTvBrand.setText("品牌");
                mTvBrand.setBackgroundResource(R.color.colorFFFFFF);
                mBrandId = "";
            } else {
                mBrandId = bean.getId();
                mTvBrand.setText(bean.getBrandName());
                mTvBrand.setBackgroundResource(R.drawable.case_filter_tag_bg);
            }
            mBrandFilterPopup.dismiss();
            mSwipeRefreshLayout.startRefresh();
        });
        // Same pattern for categories, but it writes to mTvBrand because that label serves as the
        // category button when type is not 0.
        mCategoryFilterPopup = new CategoryFilterPopup(this, bean -> {
            if (TextUtils.equals("全部", bean.getCategoryName()) || TextUtils.isEmpty(bean.getId())) {
                mTvBrand.setText("分类");
                mTvBrand.setBackgroundResource(R.color.colorFFFFFF);
                mCategoryId = "";
            } else {
                mCategoryId = bean.getId();
                mTvBrand.setText(bean.getCategoryName());
                mTvBrand.setBackgroundResource(R.drawable.case_filter_tag_bg);
            }
            mCategoryFilterPopup.dismiss();
            mSwipeRefreshLayout.startRefresh();
        });
        // mStyle is taken from the entity in both branches, so the request gets whatever style the
        // chosen entry carries; only the label differs.
        mStyleFilterPopup = new StyleFilterPopup(this, entity -> {
            if (TextUtils.equals("全部", entity.name) || TextUtils.isEmpty(entity.style)) {
                mTvStyle.setText("风格");
                mTvStyle.setBackgroundResource(R.color.colorFFFFFF);
            } else {
                mTvStyle.setText(entity.name);
                mTvStyle.setBackgroundResource(R.drawable.case_filter_tag_bg);
            }
            mStyle = entity.style;
            mStyleFilterPopup.dismiss();
            mSwipeRefreshLayout.startRefresh();
        });

        mGoodsFilterPopup = new GoodsFilterPopup(this, new GoodsFilterPopup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(List<FilterBean> filterBeans) {

            }
        });

        // Compares the popup's selections and price range with the stored ones, using the lists'
        // toString output, and refreshes only on a difference, so closing the popup unchanged
        // sends no request.
        mGoodsFilterPopup.setOnDismissListener(() -> {
            if (!TextUtils.equals(mFilterBeanList.toString(), mGoodsFilterPopup.getFilterData().toString())
                    || !TextUtils.equals(min, mGoodsFilterPopup.getMinPrice())
                    || !TextUtils.equals(max, mGoodsFilterPopup.getMaxPrice())) {
                mFilterBeanList = mGoodsFilterPopup.getFilterData();
                min = mGoodsFilterPopup.getMinPrice();
                max = mGoodsFilterPopup.getMaxPrice();
                mSwipeRefreshLayout.startRefresh();
            }
        });
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        // Load-more increments mPage before requesting that page with the current filters;
        // showGoods then appends instead of replacing because mPage is no longer 1.
        mGoodsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage = mPage + 1;

            if (isGroup()) {
                mPresenter.getGroupGoods(getType(), mPage, getCategoryId(), mCategoryId, mBrandId, getCurrencyList(), mStyle, min, max, String.valueOf(sortType), descType);
            } else {
                mPresenter.getGoodsList(getType(), mPage, getCategoryId(), mCategoryId, mBrandId, getCurrencyList(), mStyle, min, max, String.valueOf(sortType), descType);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        // Type 0 treats the id extra as a category and loads its brands and filter options; any
        // other type treats it as a brand and loads its categories and filter options. The results
        // arrive in showBrand or showCategory and in showCategoryFilter or showBrandFilter.
        if (getType() == 0) {
            // 通过分类id 获取相关子链的所有品牌
            mTvBrand.setText("品牌");
            mPresenter.getBrandByCategory(getCategoryId());
            // 通过分类id 获取筛选数据
            mPresenter.getCategoryFilterData(getCategoryId());
        } else {
            // 通过品牌id 获取相关子链的所有分类
            mTvBrand.setText("分类");
            mPresenter.getCategoryByBrandId(getCategoryId());
            // 通过品牌id 获取筛选数据
            mPresenter.getBrandFilterData(getCategoryId());
        }

        mPresenter.getAllStyleByCategoryId();
    }

    /**
     * Resets to page 1 before asking, which makes showGoods replace the list and stop the refresh
     * spinner.
     */
    private void refreshData() {
        mPage = 1;
        if (isGroup()) {
            mPresenter.getGroupGoods(getType(), mPage, getCategoryId(), mCategoryId, mBrandId, getCurrencyList(), mStyle, min, max, String.valueOf(sortType), descType);
        } else {
            mPresenter.getGoodsList(getType(), mPage, getCategoryId(), mCategoryId, mBrandId, getCurrencyList(), mStyle, min, max, String.valueOf(sortType), descType);
        }
    }

    @OnClick({R.id.mFilter, R.id.mBtnPrice, R.id.mBtnStyle, R.id.mBtnBrand})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mFilter:
                mGoodsFilterPopup.show();
                break;
            case R.id.mBtnPrice: {
                // Tap sequence from zero: the first tap gives count 1, so descending ("true") with
                // sort type 4; the second gives 2, so ascending ("false"); the third gives 3,
                // remainder 0, back to sort type 0 and no order; the fourth starts over. Each tap
                // reloads page 1 by calling refreshData directly, without startRefresh.
                clickPriceCount = clickPriceCount + 1;
                if (clickPriceCount % 3 == 2) {
                    descType = "false";
                    sortType = 4;
                    mIvPrice.setImageResource(R.mipmap.ic_price_up);
                    mTvPrice.setTextColor(ContextCompat.getColor(this, R.color.colorF91B1B));
                } else if (clickPriceCount % 3 == 1) {
                    descType = "true";
                    sortType = 4;
                    mIvPrice.setImageResource(R.mipmap.ic_price_down);
                    mTvPrice.setTextColor(ContextCompat.getColor(this, R.color.colorF91B1B));
                } else {
                    descType = "";
                    sortType = 0;
                    mIvPrice.setImageResource(R.mipmap.ic_price_normal);
                    mTvPrice.setTextColor(ContextCompat.getColor(this, R.color.color333));
                }
                refreshData();
                break;
            }
            case R.id.mBtnStyle:
                mStyleFilterPopup.show();
                break;
            case R.id.mBtnBrand:
                if (getType() == 0) {
                    mBrandFilterPopup.show();
                } else {
                    mCategoryFilterPopup.show();
                }
                break;
        }
    }

    @Override
    public void showGoods(List<GoodsBean> goodsBeans) {
        // Page 1 replaces the list even with null or empty results, while later pages append only
        // non-empty results.
        if (mPage == 1) {
            mSwipeRefreshLayout.stopRefresh();
            mGoodsListAdapter.setList(goodsBeans);
        } else {
            if (goodsBeans != null && goodsBeans.size() > 0) {
                mGoodsListAdapter.addData(goodsBeans);
            }
        }

        // With mPageSize 20, a result of 20 goods marks load-more complete, so scrolling asks for
        // the next page; 13 goods, none, or null end load-more.
        if (goodsBeans != null && goodsBeans.size() >= mPageSize) {
            mGoodsListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mGoodsListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showBrand(List<BrandBean> brandBeans) {
        mBrandFilterPopup.setBrandData(brandBeans);
    }

    @Override
    public void showCategory(List<CategoryBean> categoryBeans) {
        // 通过品牌Id 获取相关子链的所有分类
        mCategoryFilterPopup.setCategoryData(categoryBeans);
    }

    @Override
    public void showStyle(List<GoodsStyleEntity> goodsStyleEntities) {
        mStyleFilterPopup.setStyleData(goodsStyleEntities);
    }

    @Override
    public void showCategoryFilter(List<ShopSetFilterRequest> shopSetFilterRequests) {
        // Category and brand filter data feed the same popup, and initData requests only one of
        // them per screen, chosen by type.
        mGoodsFilterPopup.setFilterData(shopSetFilterRequests);
    }

    @Override
    public void showBrandFilter(List<ShopSetFilterRequest> shopSetFilterRequests) {
        mGoodsFilterPopup.setFilterData(shopSetFilterRequests);
    }

    /**
     * 获取分类名称
     *
     * @return
     */
    private String getCategoryName() {
        return getIntent().getStringExtra("categoryName");
    }

    /**
     * 获取分类Id
     *
     * @return
     */
    private String getCategoryId() {
        // Holds a brand id when type is not 0, since initData then passes it to the brand-based
        // presenter calls.
        return getIntent().getStringExtra("categoryId");
    }

    /**
     * 获取分类类型
     *
     * @return
     */
    private int getType() {
        // Falls back to 0 when the extra is absent.
        return getIntent().getIntExtra("type", 0);
    }

    /**
     * 是否是拼团
     *
     * @return
     */
    private boolean isGroup() {
        return getIntent().getBooleanExtra("isGroup", false);
    }

    /**
     * 筛选 多个Id用逗号隔开
     *
     * @return
     */
    private String getCurrencyList() {
        StringBuilder stringBuilder = new StringBuilder();
        // Skips null beans and empty ids and drops the trailing comma; for example ids "12", "",
        // "7" give "12,7", and an empty or null list gives "".
        if (mFilterBeanList != null && !mFilterBeanList.isEmpty() && mFilterBeanList.size() > 0) {
            for (FilterBean bean : mFilterBeanList) {
                if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                    stringBuilder.append(bean.getId());
                    stringBuilder.append(",");
                }
            }
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1);
            }
        }
        return stringBuilder.toString();
    }
}
