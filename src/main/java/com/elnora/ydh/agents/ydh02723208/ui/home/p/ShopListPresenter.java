/*
 * Loads shop recommendation lists, category menus and brand recommendations through a
 * ShopListModel bound to this presenter, tagging each request with one of the string constants.
 * dataResult switches on that tag. Results from two different recommendation requests are both
 * turned into a List of RecommendHomeBean for getRecommoendListSuccess, and menu results go to
 * getClassifitionMenListSuccess. A failure whose requestCode equals RequestResultCode.error shows
 * a network-error toast. Other failures produce no view callback.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeRecommoendRequest;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetRequest;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopListModel;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.ShopListViewCallback;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

import java.util.ArrayList;
import java.util.List;

public class ShopListPresenter extends TBPresenter<ShopListViewCallback> {

    /**
     * These tags are passed to the model. The case labels in dataResult repeat their literal
     * values, so changing a constant's value without changing its case stops the match.
     */
    public static final String SHOPRECOMMOEDLIST = "shop_recommoend_list";
    public static final String SHOPMENULIST = "shop_menu_list";
    public static final String SHOPBRANDLIST = "shop_brand_list";
    public static final String GETRECOMMOEND = "get_recommoend";
    private ShopListModel model = new ShopListModel(this);

    public ShopListPresenter(TBViewCallBack view) {
        super(view);
    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        if (isSuccess) {
            switch (tag) {
                // A null tag throws NullPointerException here. SHOPBRANDLIST has no case, so
                // successful results with that tag produce no view callback.
                case "shop_recommoend_list":

                    HomeRecommoendRequest homeRecommoendRequest = (HomeRecommoendRequest) response;
                    // A null paged result is skipped with no callback. The records list is passed
                    // on as returned, even if it is null.
                    if (homeRecommoendRequest != null) {
                        List<RecommendHomeBean> list = homeRecommoendRequest.getRecords();
                        view.getRecommoendListSuccess(list);
                    }
                    break;
                case "shop_menu_list":
                    List list1 = (List) response;
                    view.getClassifitionMenListSuccess(list1);
                    break;
                case "get_recommoend":
                    // A ShopSetRequest has a different record type, so it is converted before it
                    // reaches the same view method as the paged recommendations.
                    ShopSetRequest beans = (ShopSetRequest) response;
                    if (beans != null) {
                        List<ShopSetRequest.GoodsItemBean> image = beans.getRecords();
                        // Each GoodsItemBean is wrapped by passing its spec-and-shop-set data to a
                        // new RecommendHomeBean, so 3 records give a 3-item list in the same
                        // order.
                        if (image != null && image.size() > 0) {
                            List<RecommendHomeBean> bean = new ArrayList<>();
                            for (ShopSetRequest.GoodsItemBean beans1 : image) {
                                bean.add(new RecommendHomeBean(beans1.getSpecAndShopSetBean()));
                            }
                            view.getRecommoendListSuccess(bean);
                        } else {
                            // Null or empty records still deliver an empty list, so the view
                            // always hears back for this tag.
                            view.getRecommoendListSuccess(new ArrayList<>());
                        }
                    } else {
                        view.getRecommoendListSuccess(new ArrayList<>());
                    }
                    break;

            }
        } else {
            // This check runs before the tag switch, so a network error shows the toast and ends
            // handling for every tag.
            if (requestCode == RequestResultCode.error) {
                view.showToast("网络错误");
                return;
            }
            // Other failures under the recommend or menu tag fall through these empty cases with
            // no callback.
            switch (tag) {
                case SHOPRECOMMOEDLIST:
                    break;
                case SHOPMENULIST:
                    break;
            }
        }
    }


    public void getRecommoendListRequest() {
        // The request always asks for pageIndex "1" under the SHOPRECOMMOEDLIST tag.
        Params params = new Params();
        params.put("pageIndex", "1");
        model.getHomeRecommoendListRequest(SHOPRECOMMOEDLIST, params);
    }

    public void getClassifitionMenuListRequest(String categoryId) {
        model.getHomeMenuListRequest(SHOPMENULIST, categoryId);
    }

    public void getClassifitionMenuList(String shopId) {
        // This method and getClassifitionMenuListRequest share the SHOPMENULIST tag, so both
        // results land in the same menu success branch.
        model.getClassificationList(SHOPMENULIST, shopId);
    }

    public void getRecommoendRequest(String shopId, int pageIndex) {
        Params params = new Params();
        params.put("pageSize", String.valueOf(pageIndex));
        // The results are tagged GETRECOMMOEND and are converted from ShopSetRequest records in
        // dataResult.
        model.getRecommoendListRequest(GETRECOMMOEND, 1, params);

    }

    public void getShopBrandRecommodityRequest(String token, String shopId) {
        // The token and shopId are passed to the model in that order under the SHOPBRANDLIST tag.
        model.getBrandRecommodityListRequest(SHOPBRANDLIST,token,shopId);

    }

    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

}
