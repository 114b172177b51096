/*
 * Loads goods listings, brands, categories, styles and filter options for a goods list screen and
 * pushes each result to a GoodsListView. Every method builds a call from the GoodsServiceProvider
 * and hands it to requestHttpData with a short tag string. Its observer then shows either the
 * content or null. Null means the request gave no usable data: the result was missing, reported
 * unsuccessful or had no content. The two listing methods share one parameter scheme in which
 * searchType decides whether id is a category or a brand.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.GoodsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.ui.mall.GoodsStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.v.GoodsListView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.HashMap;
import java.util.List;

public class GoodsListPresenter extends BasePresenter<GoodsListView> {

    public GoodsListPresenter(UIController uiController, GoodsListView view) {
        super(uiController, view);
    }

    // searchType 0: id is a category id, otherwise id is a brand id
    public void getGoodsList(int searchType, int page, String id, String categoryId, String brandIds, String currency,
                             String style, String begin, String end, String sort, String order) {

        // Page size is fixed at 20 for every listing request, whatever the caller wants.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        // With searchType 0 the id becomes categoryId and brandIds is an optional extra filter;
        // any other value makes the id the brandIds value and categoryId optional. For example
        // searchType 1, id "7", categoryId "" gives brandIds=7 and no categoryId key.
        if (searchType == 0) {
            params.put("categoryId", id);
            if (!TextUtils.isEmpty(brandIds)) {
                params.put("brandIds", brandIds);
            }
        } else {
            if (!TextUtils.isEmpty(categoryId)) {
                params.put("categoryId", categoryId);
            }
            params.put("brandIds", id);
        }
        // Each optional filter is added only when non-empty, so null and "" both leave the key
        // out; begin and end are sent as min and max.
        if (!TextUtils.isEmpty(currency)) {
            params.put("currencyList", currency);
        }
        if (!TextUtils.isEmpty(style)) {
            params.put("style", style);
        }
        if (!TextUtils.isEmpty(begin)) {
            params.put("min", begin);
        }
        if (!TextUtils.isEmpty(end)) {
            params.put("max", end);
        }
        // sortType is always put, even when sort is null or empty, unlike the other filters.
        params.put("sortType", sort);
        if (!TextUtils.isEmpty(order)) {
            params.put("descType", order);
        }
        // The page number travels as its own string argument, not inside params; the tag "1" marks
        // this request for requestHttpData.
        requestHttpData("1", mHttpController.getProvider(GoodsServiceProvider.class).getRecommendGoods(
                String.valueOf(page), params), new BaseResultObserver<CommonEntity<GoodsListBean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<GoodsListBean> result) {
                // Records are shown only when the result is non-null, reported successful and has
                // both content and a record list; every other case shows null.
                if (result != null && result.isReqSuccess() && result.content != null && result.content.getRecords() != null) {
                    mUIView.showGoods(result.content.getRecords());
                } else {
                    mUIView.showGoods(null);
                }
            }
        });
    }

    // searchType 0: id is a category id, otherwise id is a brand id
    public void getGroupGoods(int searchType, int page, String id, String categoryId, String brandIds, String currency,
                              String style, String begin, String end, String sort, String order) {

        // Builds exactly the same parameter map as getGoodsList; only the endpoint, getGroupGoods,
        // and the tag "11" differ.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        if (searchType == 0) {
            params.put("categoryId", id);
            if (!TextUtils.isEmpty(brandIds)) {
                params.put("brandIds", brandIds);
            }
        } else {
            if (!TextUtils.isEmpty(categoryId)) {
                params.put("categoryId", categoryId);
            }
            params.put("brandIds", id);
        }
        if (!TextUtils.isEmpty(currency)) {
            params.put("currencyList", currency);
        }
        if (!TextUtils.isEmpty(style)) {
            params.put("style", style);
        }
        if (!TextUtils.isEmpty(begin)) {
            params.put("min", begin);
        }
        if (!TextUtils.isEmpty(end)) {
            params.put("max", end);
        }
        params.put("sortType", sort);
        if (!TextUtils.isEmpty(order)) {
            params.put("descType", order);
        }
        requestHttpData("11", mHttpController.getProvider(GoodsServiceProvider.class).getGroupGoods(
                String.valueOf(page), params), new BaseResultObserver<CommonEntity<GoodsListBean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<GoodsListBean> result) {
                // Same test as the plain listing, so an empty grouped page and a failed request
                // reach showGoods in different forms: an empty list versus null.
                if (result != null && result.isReqSuccess() && result.content != null && result.content.getRecords() != null) {
                    mUIView.showGoods(result.content.getRecords());
                } else {
                    mUIView.showGoods(null);
                }
            }
        });
    }

    public void getBrandByCategory(String categoryId) {
        requestHttpData("2", mHttpController.getProvider(GoodsServiceProvider.class)
                .getBrandByCategory(categoryId), new BaseResultObserver<CommonEntity<List<BrandBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<BrandBean>> result) {
                // A successful response with null content also shows null, while an empty list is
                // passed through as is.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showBrand(result.content);
                } else {
                    mUIView.showBrand(null);
                }
            }
        });
    }

    public void getCategoryByBrandId(String brandId) {
        requestHttpData("3", mHttpController.getProvider(GoodsServiceProvider.class)
                .getCategoryByBrandId(brandId), new BaseResultObserver<CommonEntity<List<CategoryBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<CategoryBean>> result) {
                // Same rule for categories: null content or an unsuccessful result shows null.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showCategory(result.content);
                } else {
                    mUIView.showCategory(null);
                }
            }
        });
    }

    public void getAllStyleByCategoryId() {
        // The category comes from SaveData.getFirstCategoryId() at call time, not from an
        // argument, so it is whatever is stored when this method runs.
        requestHttpData("6", mHttpController.getProvider(GoodsServiceProvider.class)
                .getAllStyleByCategoryId(SaveData.getFirstCategoryId()), new BaseResultObserver<CommonEntity<List<GoodsStyleEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<GoodsStyleEntity>> result) {
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showStyle(result.content);
                } else {
                    mUIView.showStyle(null);
                }
            }
        });
    }

    public void getCategoryFilterData(String categoryId) {
        // Category and brand filter options use the same result type but go to separate view
        // callbacks, under tags "4" and "5".
        requestHttpData("4",mHttpController.getProvider(GoodsServiceProvider.class)
                .getCategoryFilterData(categoryId), new BaseResultObserver<CommonEntity<List<ShopSetFilterRequest>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<ShopSetFilterRequest>> result) {
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showCategoryFilter(result.content);
                } else {
                    mUIView.showCategoryFilter(null);
                }
            }
        });
    }

    public void getBrandFilterData(String categoryId) {
        // The single argument is handed unchanged to the getBrandFilterData endpoint.
        requestHttpData("5", mHttpController.getProvider(GoodsServiceProvider.class)
                .getBrandFilterData(categoryId), new BaseResultObserver<CommonEntity<List<ShopSetFilterRequest>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<ShopSetFilterRequest>> result) {
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showBrandFilter(result.content);
                } else {
                    mUIView.showBrandFilter(null);
                }
            }
        });
    }
}
