/*
 * Drives three home recommendation requests through a HomeRecommendModel and routes each result
 * back by the tag string it was sent with. dataResult casts the response to the type each tag
 * expects (a raw List, a SpikeRecommodityBean or a BrandSaleVo) and calls the matching success
 * method on HomeRecommendViewCallback. On failure, only the spike and brand tags get a failure
 * callback.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandSaleVo;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.HomeRecommendModel;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.HomeRecommendViewCallback;

import java.util.List;

public class HomeRecommendPresenter extends TBPresenter<HomeRecommendViewCallback> {

    /**
     * These tags are passed to the model and matched in dataResult. A result carrying any other
     * tag is dropped in both branches.
     */
    public static final String HOMERECOMMOEND_1_LIST = "home_recommend_1_list";
    public static final String HOMEKILLRECOMMODITY = "home_kill_recommodity";
    public static final String HOMEBRANDRECOMMOEND = "home_brand_recommend";
    private HomeRecommendModel model = new HomeRecommendModel(this);

    public HomeRecommendPresenter(HomeRecommendViewCallback view) {
        super(view);
    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        if (isSuccess) {
            // Switching on a String throws NullPointerException if tag is null.
            switch (tag) {
                case HOMERECOMMOEND_1_LIST:
                    // This is a raw, unchecked cast, so a response of another type under this tag
                    // throws ClassCastException.
                    List list = (List) response;
                    view.getHomeRecommend1ListSuccess(list);
                    break;
                case HOMEKILLRECOMMODITY:
                    SpikeRecommodityBean bean = (SpikeRecommodityBean) response;
                    view.getHomeSpekillRecommoditySuccess(bean);
                    break;
                case HOMEBRANDRECOMMOEND:
                    BrandSaleVo vo = (BrandSaleVo) response;
                    view.getHomeBuyListSuccess(vo);
                    break;
            }
        } else {
            switch (tag) {
                case HOMERECOMMOEND_1_LIST:
                    // A failed recommend list request produces no view callback.
                    break;
                case HOMEKILLRECOMMODITY:
                    view.getHomeSpekillRecommodityFailure(msg);
                    break;
                case HOMEBRANDRECOMMOEND:
                    // Failures of the brand request are reported through
                    // getHomeRecommendListFailure, not through a brand-specific method.
                    view.getHomeRecommendListFailure(msg);
                    break;
            }
        }
    }


    public void getHomerecommoend1listRequest() {
        model.getHomeRecommoendListRequest(HOMERECOMMOEND_1_LIST);
    }

    public void getHomeSpecKillRecommodityRequest() {
        model.getHomeSpecKillRecommodityRequest(HOMEKILLRECOMMODITY);
    }

    public void getHomeBrandListRequest() {
        // Passes "1" and "3" to the model along with the tag. HomeRecommendModel decides how they
        // are used.
        model.getHomeBrandListRequest(HOMEBRANDRECOMMOEND, "1", "3");
    }

    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

}
