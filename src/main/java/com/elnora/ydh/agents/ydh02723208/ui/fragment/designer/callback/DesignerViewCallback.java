package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.callback;

import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerPosterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * <pre>
 *     @desc : 设计师列表的回调
 * </pre>
 */
public interface DesignerViewCallback extends BaseView {
    /**
     * 停止刷新
     */
    void stopRefresh();

    /**
     * 获取预约的设计师id
     */
    String getReserveDesignerId();

    /**
     * 预约成功
     */
    void addReserveAdvisorySuccess();

    /**
     * 获取海报成功
     *
     * @param designerPosterBean
     */
    void getPosterSuccess(DesignerPosterBean designerPosterBean);

    /**
     * 获取经营者成功
     *
     * @param operationBean
     */
    void getOperationBeansSuccess(List<OperationBean> operationBean);

    /**
     * 获取设计师成功
     *
     * @param designerBeans
     */
    void getDesignerSuccess(List<DesignerBean> designerBeans);

    /**
     * 获取风格筛选
     *
     * @param filterBeans
     */
    void getFilterStyleSuccess(List<DesignerFilterBean> filterBeans);

    /**
     * 获取价格筛选
     *
     * @param filterBeans
     */
    void getFilterPriceSuccess(List<DesignerFilterBean> filterBeans);


    /**
     * 获取城市编码的string
     *
     * @param data
     */
    void formCodeToStrSuccess(CityToStrEntity data);
}
