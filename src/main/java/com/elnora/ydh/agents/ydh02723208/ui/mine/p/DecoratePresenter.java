/*
 * Drives the decoration screens through a DecorateModel: lookup lists (styles, stages, times,
 * types, ways, house types), the user's decoration records, advice submission, and inserts of
 * single decoration attributes. Every public request method opens the loading dialog before
 * handing off to the model. dataResult closes the dialog before passing the result on, so each
 * request is bracketed by one show and one dismiss. By the time the view handles a result, this
 * presenter has already asked for the dialog to close.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.DecorateModel;

import java.util.Map;

public class DecoratePresenter extends TBPresenter<DataViewCallBack> {

    /**
     * 装修相关信息
     */
    private DecorateModel model = new DecorateModel(this);

    public DecoratePresenter(DataViewCallBack dataCallBack) {
        super(dataCallBack);
    }

    @Override
    protected void success(String tag, int id, Object response) {

    }

    @Override
    protected void failure(String tag, int id, String message) {

    }

    @Override
    public void dataResult(boolean success, String tag, int id, Object response, String message) {
        // Dismissal runs for success and failure alike, so a failed request still clears the
        // dialog. The id is then dropped, leaving the view to match results by tag alone.
        dismissShowLoad();
        view.dataResult(success, tag, response, message);
    }

    /**
     * 装修风格
     */
    public void decorateStyleDetailList() {
        showLoadDialog();
        model.decorateStyleDetailList();
    }

    /**
     * 全部装修风格
     */
    public void decorateStyleDetailListAll() {
        showLoadDialog();
        model.decorateStyleDetailListAll();
    }

    /**
     * 施工阶段
     */
    public void decorationStageDetailList() {
        showLoadDialog();
        model.decorationStageDetailList();
    }

    /**
     * 装修时间
     */
    public void decorationTimeList() {
        showLoadDialog();
        model.decorationTimeList();
    }

    /**
     * 装修类型
     */
    public void decorationTypeDetailList() {
        showLoadDialog();
        model.decorationTypeDetailList();
    }

    /**
     * 装修方式
     */
    public void decorationWayDetailList() {
        showLoadDialog();
        model.decorationWayDetailList();
    }

    /**
     * 房屋户型
     */
    public void houseTypeDetailList() {
        showLoadDialog();
        model.houseTypeDetailList();
    }

    /**
     * 我的装修
     *
     * @param userId
     */
    public void myDecorate(String userId) {
        // myDecorate and decorateList take the user ID from the caller. They do not read it from
        // stored data, as the presenters that call SaveData.getUserID() do.
        showLoadDialog();
        model.myDecorate(userId);
    }

    /**
     * 获取装修历史
     *
     * @param userId
     */
    public void decorateList(String userId) {
        showLoadDialog();
        model.decorateList(userId);
    }

    /**
     * 提交建议
     *
     * @param content
     * @param userId
     * @param typeCode
     */
    public void insertAdvice(String content, String userId, String typeCode) {
        showLoadDialog();
        model.insertAdvice(content, userId, typeCode);
    }

    /**
     * 新增施工阶段
     *
     * @param orderNo
     * @param stageName
     * @param value
     */
    public void insertDecorationStage(String orderNo, String stageName, String value) {
        // The attribute inserts share one shape: an order number, a name and a value, passed to
        // the model unchanged and in that order. The parameter called stageName is used for every
        // attribute, not only stages.
        showLoadDialog();
        model.insertDecorationStage(orderNo, stageName, value);
    }

    /**
     * 新增装修时间
     *
     * @param orderNo
     * @param stageName
     * @param value
     */
    public void insertDecorationTime(String orderNo, String stageName, String value) {
        showLoadDialog();
        model.insertDecorationTime(orderNo, stageName, value);
    }

    /**
     * 新增装修类型
     *
     * @param orderNo
     * @param stageName
     * @param value
     */
    public void insertDecorationType(String orderNo, String stageName, String value) {
        showLoadDialog();
        model.insertDecorationType(orderNo, stageName, value);
    }

    /**
     * 新增装修方式
     *
     * @param orderNo
     * @param stageName
     * @param value
     */
    public void insertDecorationWay(String orderNo, String stageName, String value) {
        showLoadDialog();
        model.insertDecorationWay(orderNo, stageName, value);
    }

    /**
     * 新增房屋面积
     *
     * @param orderNo
     * @param stageName
     * @param value
     */
    public void insertHouseArea(String orderNo, String stageName, String value) {
        showLoadDialog();
        model.insertHouseArea(orderNo, stageName, value);
    }

    /**
     * 新增房屋户型
     *
     * @param orderNo
     * @param stageName
     * @param value
     */
    public void insertHouseType(String orderNo, String stageName, String value) {
        showLoadDialog();
        model.insertHouseType(orderNo, stageName, value);
    }

    /**
     * 新增装修风格
     *
     * @param map
     */
    public void insertStyleDetailList(Map<String, String> map) {
        // The style insert takes a map of fields instead and passes it through as given.
        showLoadDialog();
        model.insertStyleDetailList(map);
    }
}
