/*
 * Fetches details of a flash-sale item and hands them to the view. getKillGoodsItemRequest passes
 * the goods id and the GETKILLGOODSITEM tag to KillGoodsItemModel. dataResult later receives the
 * result under that tag, casts it to SpikeRecommodityBean and calls getHillGoodsItemSuccess.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.p;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.m.KillGoodsItemModel;
import com.elnora.ydh.agents.ydh02723208.ui.mall.v.KillGoodsItemViewCallback;

public class KillGoodsItemPresenter extends TBPresenter<KillGoodsItemViewCallback> {
    /**
     * Action tag sent with the request and matched in dataResult; both sides must use this same
     * constant for the result to reach the view.
     */
    public static final String GETKILLGOODSITEM = "get_kill_goodsitem";
    private KillGoodsItemModel model;

    public KillGoodsItemPresenter(KillGoodsItemViewCallback view) {
        super(view);
        model = new KillGoodsItemModel(this);
    }
    @Override
    protected void success(String action, int requestCode, Object data) {

    }

    @Override
    protected void failure(String action, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean success, String action, int requestCode, Object data, String msg) {
        if (success) {
            // Switching on a String throws NullPointerException if action is null, so the model
            // must always report a non-null action.
            switch (action) {
                case GETKILLGOODSITEM:
                    SpikeRecommodityBean spikeRecommodityBean = (SpikeRecommodityBean) data;
                    view.getHillGoodsItemSuccess(spikeRecommodityBean);
                    break;
            }

        } else {
            if (requestCode == RequestResultCode.error) {
            }
        }
    }
    /**
     * 秒杀商品详情
     */
    public void getKillGoodsItemRequest(String goodsId){
        model.getKillGoodsItemRequest(GETKILLGOODSITEM,goodsId);
    }
}
