/*
 * Screen contract for the designer home page; each method may receive null after a failed request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.v;

import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface DesignerHomeView extends BaseView {
    /**
     * 更新设计师列表
     *
     * @param list
     */
    void showDesignerList(List<DesignerVo.RecordsBean> list);
    /**
     * 展示作品列表
     *
     * @param list
     */
    void showProduct(List<DesignerProductEntity> list);

}
