/*
 * Forwards requests for the brand special-sale page to a BrandTemaiModel built with this
 * presenter. These cover the banner, hot goods, getzhongcao and the category list. Results are
 * relayed to the DataCallBack view through dataResult: on success the tag and response are passed
 * on, and on failure only the message is shown as a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.BrandTemaiModel;

public class BrandTemaiPresenter extends TBPresenter<DataCallBack> {
    private BrandTemaiModel model = new BrandTemaiModel(this);

    public BrandTemaiPresenter(DataCallBack view) {
        super(view);
    }

    /**
     * Left empty. This presenter updates the view only from dataResult.
     */
    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        if (isSuccess) {
            view.dataResult(tag, response);
        } else {
            view.showToast(msg);
        }
    }

    public void getBanner(String position) {
        model.getBanner(position);
    }

    public void getBrandTemaiHotGoods() {
        model.getBrandTemaiHotGoods();
    }
    public void getzhongcao() {
        model.getzhongcao();
    }


    public void getCategoryListByBrandId() {
        model.getCategoryListByBrandId();
    }


}
