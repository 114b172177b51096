/*
 * Presenter for designer screens: each public request method passes its arguments to a
 * DesignerModel built around this presenter, sometimes after packing them into a Params map or a
 * JSON object. The view gets each outcome through dataResult. Only getDesignerInfo opens a loading
 * dialog, but dataResult dismisses it on every result, and the view learns which request finished
 * only from the tag it receives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.m.DesignerModel;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

/**
 * 设计师Presenter
 */
public class DesignerPresenter extends TBPresenter<DataViewCallBack> {

    /**
     * Created once in the constructor with a reference to this presenter, and used for every
     * request below.
     */
    private DesignerModel model;

    public DesignerPresenter(DataViewCallBack dataViewCallBack) {
        super(dataViewCallBack);
        model = new DesignerModel(this);
    }

    /**
     * showType is dropped; the view receives only success, message, data and tag.
     */
    @Override
    public void dataResult(boolean success, String msg, int showType, Object data, String tag) {
        dismissShowLoad();
        view.dataResult(success, msg, data, tag);
    }

    /**
     * 获取设计师数据
     *
     * @param designerId
     */
    public void getDesignerInfo(String designerId) {
        showLoadDialog();
        model.getDesignerInfo(designerId);
    }

    /**
     * 获取设计师的案例效果图
     *
     * @param current      页码
     * @param pageSize     每页条数
     */
    public void getDesignerDraw(String designerId, int current, int pageSize) {
        model.getDesignerDraw(designerId, current, pageSize);
    }

    /**
     * 获取设计师列表
     *  @param current  页码
     * @param pageSize 每页条数
     * @param content
     * @param isDesc
     * @param price
     * @param sort
     * @param style
     * @param type
     * @param year
     */
    public void getDesignerList(int current, int pageSize, String content, boolean isDesc, String price, int sort, String style, int type, int year) {
        // Every value is stored as a string: pageSize 10 becomes "10", isDesc true becomes "true",
        // and a null price or style becomes the text "null", whereas content is stored as given.
        // The page number stays out of the map and is passed to the model separately.
        Params params = new Params();
        params.put("pageSize", pageSize + "");
        params.put("content", content);
        params.put("isDesc", isDesc + "");
        params.put("price", price + "");
        params.put("sort", sort + "");
        params.put("style", style + "");
        params.put("type", type + "");
        params.put("year", year + "");
        model.getDesignerList(current, params.getParams());
    }

    /**
     * 根据用户 查询收藏的设计师列表
     *
     * @param userId
     */
    public void getCollectionDesignerByUser(String userId) {
        model.getCollectionDesignerByUser(userId);
    }

    /**
     * 根据设计师Id， 获取设计师的评论列表
     */
    public void getCommentListByDesigner(String designerId, int current, int pageSize, int commentType) {
        model.getCommentListByDesigner(designerId, current, pageSize, commentType);
    }

    /**
     * 根据用户id，判断是否已经收藏改设计师
     *
     * @param designerId
     * @param userId
     */
    public void isCollectedDesigner(String designerId, String userId) {
        model.isCollectedDesigner(designerId, userId);
    }

    /**
     * 根据 设计师Id 以及 操作类型， 收藏/取消收藏 该设计师
     *
     * @param designerId
     * @param type
     */
    public void collectedOrCancelDesigner(String designerId, String type) {
        // The request body carries the designer id under "designerId" and the caller's type
        // string, unchanged, under "operator"; which values type may take is not checked here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("designerId", designerId);
        jsonObject.put("operator", type);
        model.collectedOrCancelDesigner(jsonObject);
    }

    /**
     * 根据设计师Id获取案例详情
     */
    public void selectInspirationByDesignerId(String designerId) {
        model.selectInspirationByDesignerId(designerId);
    }
}
