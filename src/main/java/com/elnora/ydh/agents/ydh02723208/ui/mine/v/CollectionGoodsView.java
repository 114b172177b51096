/*
 * Callback through which a presenter hands the screen the GoodsInfoBean items to show.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface CollectionGoodsView extends BaseView {
    void showCollectionGoods(List<GoodsInfoBean> goodsInfoBeans);
}
