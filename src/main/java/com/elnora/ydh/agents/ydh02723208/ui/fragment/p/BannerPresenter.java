/*
 * Bridges the view and BannerModel. The presenter passes itself as the model's callback, so every
 * reply comes back through dataResult, which picks the view method by tag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.p;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.m.BannerModel;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.BannerViewCallback;

import java.util.List;

public class BannerPresenter extends TBPresenter<BannerViewCallback>{

    public static final  String BANNERLIST = "banner_list";//广告

    private BannerModel model;

    public BannerPresenter(BannerViewCallback view) {
        super(view);
        model = new BannerModel(this);
    }

    @Override
    public void dataResult(boolean success, String tag, int status, Object data, String msg) {
        if (success){
            switch (tag){
                case BANNERLIST:
                    // The model forwards result.getContent() unchanged, so this cast relies on the
                    // banner content being a List.
                    List info = (List)data;
                    view.getBannerSuccess(info);
                    break;
            }
        }else {
            // Transport errors end here without touching the view.
            if (status == RequestResultCode.error){
                return;
            }
            switch (tag){
                case BANNERLIST:
                    break;
            }
        }
    }

    /**
     * The user ID goes straight to the model; BANNERLIST is the tag that dataResult later switches
     * on.
     */
    public void getBannerRequest(String UserId){
        model.getBannerRequest(BANNERLIST,UserId);
    }

    @Override
    protected void failure(String tag, int status, String msg) {

    }

    @Override
    protected void success(String tag, int status, Object data) {

    }
}
