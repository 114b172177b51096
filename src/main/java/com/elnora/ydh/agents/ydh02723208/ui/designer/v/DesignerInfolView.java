/*
 * Screen contract for the detailed designer profile, which supplies the id and receives the entity
 * or null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.v;

import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface DesignerInfolView extends BaseView {
    /**
     * 展示设计师的详细信息
     *
     * @param designerEntity
     */
    void showDesignerInfo(DesignerEntity designerEntity);

    /**
     * Read once per getDesignerInfo call to build the request.
     */
    String getDesignerId();
}
