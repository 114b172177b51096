/*
 * Forwards comment, spec and goods queries to a CommentModel and passes every result, success or
 * not, straight to the view with its method tag. Posting a comment builds the JSON body here
 * before the model sends it. Posting, appending and uploading open a loading dialog, and
 * dataResult closes it when any result arrives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.m.CommentModel;

import java.util.List;

public class CommentPresenter extends TBPresenter<DataViewCallBack> {
    public CommentPresenter(DataViewCallBack dataViewCallBack) {
        super(dataViewCallBack);
    }
    private CommentModel model;

    {
        model = new CommentModel(this);
    }
    @Override
    public void dataResult(boolean isSuc, String methodId, int errorCode, Object object, String msg) {
        // Closes the loading dialog on every result, including results of calls that never opened
        // one.
        dismissShowLoad();
        view.dataResult(isSuc, methodId,object,msg);
    }

    public void getCommentList(int pageNum, String goodsId, int pageSize, String filter){
        model.getCommentList(pageNum,goodsId,pageSize,filter);
    }
    public void getCommentCountByGoodsId(String goodsId){
        model.getCommentCountByGoodsId(goodsId);
    }
    public void getCommentInfoByorderItemId(String orderItemId){
        model.getCommentInfoByorderItemId(orderItemId);
    }

    public void getSpecInfo(String optionalId) {
        model.getSpecInfo(optionalId);
    }

    public void getGoodsInfoByGoodsItemId(String goodsItemId) {
        model.getGoodsInfoByGoodsItemId(goodsItemId);
    }

    public void optionalList(String goodsItemId) {
        model.optionalList(goodsItemId);
    }

    public void getCommentListByDesigner(String designerId,int pageNum,int pageSize,int type) {
        model.getCommentListByDesigner(designerId,pageNum,pageSize,type);
    }

    public void getCommentCountByDesigner(String designerId) {
        model.getCommentCountByDesigner(designerId);
    }

    public void getUserCommentsOfGoods(boolean isPicture, String goodsId) {
        model.getUserCommentsOfGoods(isPicture,goodsId);
    }

    /**
     * Builds the request body; the operator field is filled with the same userId as the author.
     */
    public void commentGoods(String userId, String orderItemId, String goodsItemId, String goodsId, String commentDesc, double commentScore, double logisticsService, double logisticsScore, double logisticsSpeed, double logisticsPacking, List<String> urlList) {
        showLoadDialog();
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        object.put("operator", userId);
        object.put("orderItemId", orderItemId);
        object.put("goodsItemId", goodsItemId);
        object.put("goodsId", goodsId);
        object.put("commentDesc", commentDesc);
        // Images are added only when the list is non-empty, in the list's toString form, so
        // ["a.jpg","b.jpg"] becomes the single string "[a.jpg, b.jpg]" with the brackets kept; a
        // null or empty list leaves the key out.
        if(urlList!=null&&urlList.size()>0){
            object.put("commentImages", urlList.toString());
        }
        object.put("commentScore", commentScore);

        object.put("logisticsSpeed", logisticsSpeed);
        object.put("logisticsService", logisticsService);
        object.put("logisticsScore", logisticsScore);
        object.put("logisticsPacking", logisticsPacking);
        model.commentGoods(object);
    }

    public void commentGoodsAppend(String content, String commentId, String operator, String appendType, String appendStatus, String imageIds) {
        showLoadDialog();
        model.commentGoodsAppend(content,commentId,operator,appendType,appendStatus,imageIds);
    }

    /**
     * Unlike the other write calls, this one opens no loading dialog.
     */
    public void deletecommentGoods(String orderItemId) {
        model.deletecommentGoods(orderItemId);
    }

    /**
     * Hands the paths to the model's multi-file upload; the upload result comes back through
     * dataResult, which closes the dialog.
     */
    public void uploadFile(List<String> path) {
        showLoadDialog();
        model.uploadMultiFile(path);
    }
}
