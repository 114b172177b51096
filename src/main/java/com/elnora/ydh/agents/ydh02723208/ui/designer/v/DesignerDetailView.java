/*
 * Contract between DesignerDetailPresenter and its screen: the view supplies the designer id and
 * current collection state, and receives info, works, collection state and filter lists. Several
 * of these methods may receive null after a failed request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.v;

import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseTypeEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface DesignerDetailView extends BaseView {
    /**
     * showDesignerInfo
     *
     * @param recordsBean
     */
    void showDesignerInfo(DesignerVo.RecordsBean recordsBean);

    /**
     * 展示设计师作品
     *
     * @param list
     */
    void showDesignerProduct(List<DesignerProductEntity> list);

    /**
     * Read by every designer-specific request in the presenter, so it must be ready before any
     * load begins.
     */
    String getDesignerId();

    /**
     * Receives false on failed checks and the flipped value after a successful toggle.
     */
    void collectionDesigner(boolean isCollected);

    /**
     * Read by the toggle to compute the new state, so it must reflect what collectionDesigner last
     * set.
     */
    boolean isCollection();
    /**
     * 获取装修风格
     *
     * @param list
     */
    void setHouseStyleData(List<HouseStyleEntity> list);
    /**
     * 获取房屋面积类型
     *
     * @param list
     */
    void setHouseTypeData(List<HouseTypeEntity> list);
}
