/*
 * Drives a supplier's shop screen. Shop-info and goods-list queries are forwarded to ShopModel,
 * each successful result goes to the view's dataResult under its action, and a failure's message
 * is shown as a toast. getHuanxinImId opens a chat with the seller, looking up the seller's IM id
 * through AdminServiceProvider once and reusing it afterwards.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.p;

import android.app.Activity;
import android.text.TextUtils;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.m.ShopModel;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.HashMap;
import java.util.List;

public class ShopPresenter extends TBPresenter<DataCallBack> {
    private ShopModel model;
    /**
     * Filled by the first successful getHuanxinImId lookup; while it is non-empty, later calls
     * skip the network and reuse it whatever seller id they pass.
     */
    private String mImSessionId = null;
    /**
     * Seller name stored with mImSessionId and used as the chat title when the cached id is
     * reused.
     */
    private String supplierName = "";
    public ShopPresenter(DataCallBack view) {
        super(view);
        model = new ShopModel(this);
    }

    @Override
    protected void success(String action, int requestCode, Object data) {

    }

    @Override
    protected void failure(String action, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean success, String action, int requestCode, Object data, String msg) {
        if (success) {
       view.dataResult(action,data);
        } else {
            view.showToast(msg);
        }

    }

    public void getShopInfo(String suppliersId){
        model.getShopInfo(suppliersId);
    }
    public void getGoodsList(int page,int pageSize,
                             List<String>brandIds,String categoryId,String categoryType,String content,List<String> currencyList,String descType,
                             List<String> discountIdList,String isDiscount,String isGift,String isNewGoods,String max,String min,String sortType,String supplierId
                             ){
        HashMap<String, String> params = new HashMap<>();
        // List.toString gives "[a, b]", and removing every bracket leaves "a, b" with the space
        // after the comma kept; an empty list becomes "" and a null list throws
        // NullPointerException. currencyList and discountIdList are flattened the same way.
        params.put("brandIds", brandIds.toString().replace("[","").replace("]",""));
        params.put("categoryId", categoryId);
        params.put("categoryType", categoryType);
        params.put("content", content);
        params.put("currencyList", currencyList.toString().replace("[","").replace("]",""));
        params.put("descType", descType);
        params.put("discountIdList", discountIdList.toString().replace("[","").replace("]",""));
        params.put("isDiscount", isDiscount);
        params.put("isGift", isGift);
        params.put("isNewGoods", isNewGoods);
        params.put("max", max);
        params.put("min", min);
        params.put("pageSize", String.valueOf(pageSize));
        // String.valueOf on a null sortType stores the text "null", while the other null filters
        // are stored as null.
        params.put("sortType", String.valueOf(sortType));
        params.put("supplierId", supplierId);
        model.getRecommendGoods(page,params);
    }

    public void getHuanxinImId(String sellerUserId,final Activity activity) {
        // Nothing happens, not even a loading dialog, unless the chat helper reports a logged-in
        // user and a seller id is given.
        if (!DemoHelper.getInstance().isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(sellerUserId)) {
            return;
        }
        if (TextUtils.isEmpty(mImSessionId)) {
            showLoadDialog();
            CommonApplication.getInstance().getController().getProvider(AdminServiceProvider.class)
                    .getHuanxinImId(sellerUserId)
                    .compose(CommonApplication.defaultObservable())
                    .subscribe(new BaseResultObserver<HuanxinEntity>() {
                        @Override
                        protected void onRequestComplete(HuanxinEntity response) {
                            // The dialog is dismissed before any check, so a null or unsuccessful
                            // response only closes it and opens nothing.
                            dismissShowLoad();
                            if(response != null && response.isReqSuccess()){
                                // If the activity is finishing, the id is not cached and no screen
                                // starts, so the next call queries again.
                                if (!activity.isFinishing()){
                                    mImSessionId = response.content.huanxinId;
                                    supplierName=response.content.supplierName;
                                    // Caches the seller's id, name and avatar address (the image
                                    // base URL followed by the icon path) before the chat screen
                                    // starts.
                                    UserCacheManager.save(mImSessionId, supplierName, UrlConstants.getImageUrl()+ response.content.icon);
                                    SessionListActivity.start(activity, mImSessionId, response.content.supplierName);
                                }
                            }
                        }
                    });
        } else {
            SessionListActivity.start(activity, mImSessionId, supplierName);
        }
    }

}
