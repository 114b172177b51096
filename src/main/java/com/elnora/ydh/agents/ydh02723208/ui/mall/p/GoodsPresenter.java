/*
 * Drives a goods detail screen by forwarding goods, SKU, comment, coupon, favorite and cart
 * requests to a GoodsModel, and it relays every result to the view with its method tag. From a
 * successful getGoodsInfo result it keeps the supplier id, which getHuanxinImId needs to open a
 * chat with that supplier. The chat session id and supplier name are fetched once and cached on
 * the presenter, so repeated chat opens skip the network. Some calls show a loading dialog, and
 * dataResult closes it on every result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.p;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.m.GoodsModel;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.HashMap;
import java.util.List;

public class GoodsPresenter extends TBPresenter<DataViewCallBack> {
    private GoodsModel model;
    /**
     * The supplier's chat id; it stays null until the first successful lookup in getHuanxinImId,
     * and later calls reuse it.
     */
    private String mImSessionId = null;
    /**
     * Set only from a successful getGoodsInfo result; getHuanxinImId does nothing while it is
     * empty.
     */
    private String supplierId = null;
    /**
     * Display name paired with mImSessionId, used when the chat is reopened from the cache.
     */
    private String supplierName = "";

    public GoodsPresenter(DataViewCallBack dataViewCallBack) {
        super(dataViewCallBack);
        model = new GoodsModel(this);
    }

    @Override
    public void dataResult(boolean isSuc, String methodId, int errorCode, Object object, String msg) {
        dismissShowLoad();
        // A successful getGoodsInfo payload is cast to GoodsInfoBean to keep its supplier id; a
        // payload of any other type under that tag would throw ClassCastException here.
        if (isSuc && TextUtils.equals(methodId,"getGoodsInfo")) {
            supplierId = ((GoodsInfoBean)object).getSupplierId();
        }
        view.dataResult(isSuc, methodId, object, msg);
    }

    public void getGoodsDetail(String goodsId) {
        showLoadDialog();
        model.getGoodsDetail(goodsId);
    }

    public void getGoodsInfo(String goodsId) {
        model.getGoodsInfo(goodsId);
    }

    public void getGoodsInfoDiscount(String goodsId) {
        model.getGoodsInfoDiscount(goodsId);
    }

    public void getGoodsBanner(String goodsId) {
        model.getGoodsBanner(goodsId);
    }

    public void getGoodsWorker(String goodsId) {
        model.getGoodsWorker(goodsId);
    }

    public void getGoodsSpec(String goodsId) {
        model.getGoodsSpec(goodsId);
    }

    public void getGoodsSkuList(String goodsId) {
        model.getGoodsSkuList(goodsId);
    }

    public void getGoodsDefaultSku(String goodsId) {
        model.getGoodsDefaultSku(goodsId);
    }

    public void getGoodsSkuByOptionals(String userId, String[] optionalIds) {
        showLoadDialog();
        model.getGoodsSkuByOptionals(userId,optionalIds);
    }

    public void getCollectionGoodsByUser(String userId) {
        model.getCollectionGoodsByUser(userId);
    }

    public void getCommentList(int pageNum, String goodsId, int pageSize, String filter) {
        model.getCommentList(pageNum, goodsId, pageSize, filter);
    }

    /**
     * Lists become comma-separated strings by stripping the brackets from List.toString, so
     * ["3","8"] becomes "3, 8" with a space after the comma; brandIds, currencyList and
     * discountIdList must be non-null. Booleans become "true" or "false".
     */
    public void getRecommendGoods( int pageNum, int pageSize,List<String> brandIds, String categoryId, String categoryType, String content, List<String> currencyList,
                                  boolean descType, List<String> discountIdList,boolean isDiscount, boolean isGift, boolean isNewGoods,  String max,String min, String sortType,String supplierId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("brandIds", brandIds.toString().replace("[","").replace("]",""));
        param.put("categoryId", categoryId);
        param.put("categoryType", categoryType);
        param.put("content", content);
        param.put("currencyList", currencyList.toString().replace("[","").replace("]",""));
        param.put("descType", String.valueOf(descType));
        param.put("discountIdList", discountIdList.toString().replace("[","").replace("]",""));
        param.put("isDiscount", String.valueOf(isDiscount));
        param.put("isGift", String.valueOf(isGift));
        param.put("isNewGoods", String.valueOf(isNewGoods));
        param.put("max", max);
        param.put("min", min);
        param.put("pageSize", String.valueOf(pageSize));
        // sortType is already a String, so String.valueOf changes only a null, which becomes the
        // text "null".
        param.put("sortType", String.valueOf(sortType));
        param.put("supplierId", supplierId);
        model.getRecommendGoods(pageNum, param);
    }

    /**
     * Every value arrives already as a string and is passed unchanged to the model's matching
     * overload.
     */
    public void getRecommendGoods(int pageNum, int pageSize,String brandIds, String categoryId, String categoryType, String content, String currencyList,
                                  String descType, String discountIdList, String isDiscount,String isGift, String isNewGoods,   String max,String min, String sortType,String supplierId) {
        model.getRecommendGoods(pageNum, pageSize, brandIds, categoryId, categoryType, content, currencyList, descType,  discountIdList,
                 isDiscount, isGift, isNewGoods,  max, min,  sortType, supplierId);
    }

    public void getRecommendGoods(int pageNum, int pageSize) {
        model.getRecommendGoods(pageNum, pageSize);
    }

    public void updateShopcarGoodsNum(String skuId, int goodsCount,String customerId) {
        showLoadDialog();
        model.updateShopcarGoodsNum(skuId,goodsCount,customerId);
    }

    public void getUserIsFollowGoods(String goodsId, String userId) {
        model.getUserIsFollowGoods(goodsId, userId);
    }

    /**
     * The same request toggles the favorite either way; the body carries only the goods id and the
     * operator.
     */
    public void collectedOrCancelGoods(String goodsId, String operator) {
        JSONObject object = new JSONObject();
        object.put("goodsId", goodsId);
        object.put("operator", operator);
        model.collectedOrCancelGoods(object);
    }

    public void couponListByShopping(String goodsId) {
        model.couponListByShopping(goodsId);
    }

    public void getSpecByOptionalIds(String[] optionalIds) {
        model.getSpecByOptionalIds(optionalIds);
    }

    public void userCenterGetCoupon(String couponId, String userId, String operator) {
        model.userCenterGetCoupon(couponId, userId, operator);
    }

    public void booleanReceive(String couponId, String userId, int platForm) {
        model.booleanReceive(couponId, userId, platForm);
    }
    public void getShopInfo(String shopId){
        model.getShopInfo(shopId);
    }

    /**
     * The user id is read from SaveData at call time rather than passed in.
     */
    public void generateCommand(int type, String typeId) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("type",type);
        jsonObject.put("typeId",typeId);
        jsonObject.put("userId", SaveData.getUserID());
        model.generateCommand(jsonObject);
    }

    public void getHuanxinImId(Activity activity) {
        // Does nothing unless the IM client is logged in and getGoodsInfo has already succeeded,
        // since only that result sets supplierId.
        if(!DemoHelper.getInstance().isLoggedIn()){return;}
        if(TextUtils.isEmpty(supplierId)){return;}
        // The first open fetches the supplier's chat id; later opens reuse the cached id and name
        // without a request.
        if (TextUtils.isEmpty(mImSessionId)) {
            showLoadDialog();
            CommonApplication.getInstance().getController().getProvider(AdminServiceProvider.class)
                    .getHuanxinImId(supplierId)
                    .compose(CommonApplication.defaultObservable())
                    .subscribe(new BaseResultObserver<HuanxinEntity>() {
                        @Override
                        protected void onRequestComplete(HuanxinEntity result) {
                            dismissShowLoad();
                            // If the lookup fails or the activity is finishing, nothing is cached
                            // and no screen opens, so the next call tries the lookup again.
                            if (result != null && result.isReqSuccess()&&!activity.isFinishing()) {
                                mImSessionId = result.content.huanxinId;
                                supplierName = result.content.supplierName;
                                // Stores the supplier's name and avatar URL under the chat id so
                                // the chat screen can show them; the icon path is appended to the
                                // image base URL.
                                UserCacheManager.save(mImSessionId, supplierName, UrlConstants.getImageUrl()+result.content.icon);
                                SessionListActivity.start(activity, mImSessionId, result.content.supplierName);
                            }
                        }
                    });

        } else {
            SessionListActivity.start(activity, mImSessionId, supplierName);
        }
    }
}
