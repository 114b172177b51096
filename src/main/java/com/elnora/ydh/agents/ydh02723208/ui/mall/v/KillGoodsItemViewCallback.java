/*
 * Callback receiving the flash-sale item details that KillGoodsItemPresenter fetches on success.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

public interface KillGoodsItemViewCallback extends TBViewCallBack {
    void getHillGoodsItemSuccess(SpikeRecommodityBean spikeRecommodityBean);
}
