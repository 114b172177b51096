/*
 * The one callback through which the goods presenter delivers the inspiration's goods list, or
 * null when the request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail;

import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.data.InspirationGoods;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface InspirationGoodsView extends BaseView {
    void inspirationGoods(List<InspirationGoods> listCommonEntity);
}
