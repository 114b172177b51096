/*
 * Holds one product review for display: the order item id, the buyer's comment, the SKU it refers
 * to, and the spec values chosen. It also holds optional follow-up comments from supplier and
 * user, and the buyer's name and avatar in UserModel. Every member is a plain get/set property
 * kept exactly as passed in, with no derived values or checks.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

public class CommentVo implements Serializable {

    /**
     * goodsComment : {"content":"string","createTime":"2020-03-10T06:20:29.832Z","goodsItemId":"string","id":"string","level":0,"orderId":"string","orderItemId":"string","picture":"string","supplierId":"string","userId":"string"}
     * goodsItem : {"attributeOptionalValue":"string","chargeUnit":"string","goodsId":"string","id":"string","integral":0,"isPledge":true,"isShelves":"string","orderNum":0,"price":0,"props":"string","recommendedPrice":0,"salesNum":0,"source":"string","stock":0,"thumb":"string","title":"string","url":"string"}
     * specOptionalValue : ["string"]
     */

    private String orderItemId;
    /**
     * The buyer's own review entry; the follow-up comments are stored separately below.
     */
    private CommentItem goodsComment;
    private GoodsSkuBean goodsItem;
    /**
     * Spec values chosen for the reviewed SKU, as SpecBean entries; null until set.
     */
    private List<SpecBean> specOptionalValue;
    /**
     * Supplier-side follow-up, null when none was given; it is separate from userAppendComment
     * even though both share AppendCommentBean.
     */
    private AppendCommentBean supplierAppendComment;
    private AppendCommentBean userAppendComment;
    /**
     * Buyer display data, typed as the inner class declared at the end of this file.
     */
    private UserModel userModel;
    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public CommentItem getGoodsComment() {
        return goodsComment;
    }

    public void setGoodsComment(CommentItem goodsComment) {
        this.goodsComment = goodsComment;
    }

    public GoodsSkuBean getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(GoodsSkuBean goodsItem) {
        this.goodsItem = goodsItem;
    }

    public List<SpecBean> getSpecOptionalValue() {
        return specOptionalValue;
    }

    public void setSpecOptionalValue(List<SpecBean> specOptionalValue) {
        this.specOptionalValue = specOptionalValue;
    }

    public AppendCommentBean getSupplierAppendComment() {
        return supplierAppendComment;
    }

    public void setSupplierAppendComment(AppendCommentBean supplierAppendComment) {
        this.supplierAppendComment = supplierAppendComment;
    }

    public AppendCommentBean getUserAppendComment() {
        return userAppendComment;
    }

    public void setUserAppendComment(AppendCommentBean userAppendComment) {
        this.userAppendComment = userAppendComment;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    /**
     * Non-static inner class, so it carries a reference to its enclosing CommentVo. Creating one
     * with new needs an outer instance, and Java serialization writes that outer object as well.
     */
    public class UserModel implements Serializable{
//        image	string	买家用户头像
//        name	string		买家用户名

        private String name;
        private String image;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

}
