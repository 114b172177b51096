/*
 * Presenter for the inspiration module, covering filtered listing, collecting and uncollecting,
 * detail, per-user and per-designer queries, and visit counting. Each of these goes straight to an
 * InspirationModel built around this presenter. dataResult closes the loading dialog and passes
 * success, message, data and tag to the view, dropping showType. Only detailByInspirationId opens
 * that dialog first. Three methods are marked deprecated beside newer collection calls.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.m.InspirationModel;

import java.util.HashMap;
import java.util.List;

/**
 * 灵感模块Presenter
 */
public class InspirationPresenter extends TBPresenter<DataViewCallBack> {

    private InspirationModel model;

    public InspirationPresenter(DataViewCallBack dataViewCallBack) {
        super(dataViewCallBack);
        model = new InspirationModel(this);
    }

    @Override
    public void dataResult(boolean success, String msg, int showType, Object data, String tag) {
        dismissShowLoad();
        view.dataResult(success, msg, data, tag);
    }

    /**
     * 根据条件筛选装修效果图，   根据条件查询列表详情
     *
     * @param map
     */
    public void listBy(HashMap map) {
        // The raw map is passed through as the filter set; its keys and value types are not
        // checked here.
        model.listBy(map);
    }


    /**
     * 添加收藏
     *
     * @param userId
     * @param inspirationId 收藏关联的灵感ID  （装修效果图的ID）
     */
    @Deprecated
    public void addCollection(String userId, String inspirationId) {
        model.addCollection(userId, inspirationId);
    }

    /**
     * 收藏装修效果图
     * @param userId
     * @param inspirationId
     */
    public void collectionInspiration( String userId,String inspirationId){
        model.collectionInspiration(userId,inspirationId);
    }


    /**
     * 根据灵感Id， 用户 删除收藏
     *
     * @param userId
     * @param inspirationId
     */
    @Deprecated
    public void deleteByinspirationId(String userId, String inspirationId) {
        model.deleteByinspirationId(userId, inspirationId);
    }

    /**
     * 批量删除收藏灵感
     * @param inspirationIds inspirationId 数组
     */
    public void deleteByinspirationIdList(List<String> inspirationIds){
        // Deletes several collected items in one call from a list of ids, where the deprecated
        // deleteByinspirationId takes one id plus a user id.
        model.deleteByinspirationIdList(inspirationIds);
    }

    /**
     * 根据用户id，灵感id ， 判断当前灵感，用户 是否已经收藏
     *
     * @param userId
     * @param inspirationId
     * @param type
     */
    @Deprecated
    public void findIsCollecte(String userId, String inspirationId, int type) {
        model.findIsCollecte(userId, inspirationId, type);
    }

    /**
     * 根据用户获取收藏的灵感列表
     *
     * @param current
     * @param pageSize
     * @param userId
     */
    public void getInspirationByUserId(int current, int pageSize, String userId) {
        model.getInspirationByUserId(current, pageSize, userId);
    }


    /**
     * 根据id获取灵感详情
     *
     * @param inspirationId
     */
    public void detailByInspirationId(String inspirationId, String userId) {
        // The only request in this class that shows a loading dialog; dataResult closes it when a
        // result arrives.
        showLoadDialog();
        model.detailByInspirationId(inspirationId, userId);
    }

    /**
     * 根据设计师Id获取案例详情
     */
    public void selectInspirationByDesignerId(String designerId) {
        model.selectInspirationByDesignerId(designerId);
    }

    /**
     * Only the inspiration id is passed; no user id goes with the visit count.
     */
    public void inspirationVisitsNumAdd(String inspirationId){
        model.inspirationVisitsNumAdd(inspirationId);
    }
}
