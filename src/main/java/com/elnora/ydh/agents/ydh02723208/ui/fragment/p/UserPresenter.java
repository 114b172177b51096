/*
 * Coordinates the user page. It implements DataResultCallback itself, hands itself to UserModel,
 * and in dataResult routes each reply by tag to the matching UserViewCallback method. Order
 * counts, decoration schedule, recommendations and group-shopping data all flow through the model.
 * Distribution data is instead fetched directly from a provider and written into a UserMuneHolder
 * rather than the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserGroupShoppingEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetRequest;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.UserMuneHolder;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.home.DistributionHomeDataEntity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.m.UserModel;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.UserViewCallback;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.ArrayList;
import java.util.List;

public class UserPresenter implements DataResultCallback{

    public final static String RECOMMOENDDATA = "recommoend_data";//商品配送信息
    public final static String USER_ORDER_STATUS = "user_order_status"; //用户订单状态数量
    public final static String DECORATION_SCHEDULE = "decoration_schedule"; //装修进度


    private UserViewCallback callback;
    private UserModel model;

    public UserPresenter(UserViewCallback callback) {
        this.callback = callback;
        model = new UserModel(this);
    }

    /**
     * Reads the stored user ID at call time, so the request uses whichever ID is saved when it is
     * made.
     */
    public void getUserDecorationSchedule() {
        final String userId = SaveData.getUserID();
        model.getUserDecorationSchedule(DECORATION_SCHEDULE, userId);
    }

    public void getUserGroupShoppingData() {
        model.getUserGroupShoppingData();
    }

    @Override
    public void dataResult(boolean success, String tag, int status, Object data, String msg) {
        if (success){
            switch (tag){
                case USER_ORDER_STATUS:
                    UserOrderStatusEntity statusInfo = (UserOrderStatusEntity)data;
                    callback.getUserOrderStatusSuccess(statusInfo);
                    break;
                case DECORATION_SCHEDULE:
                    List info = (List)data;
                    callback.getUserDecorateScheduleSuccess(info);
                    break;
                case RECOMMOENDDATA:
                    // The data here is the records list that UserModel extracted from
                    // ShopSetRequest.
                    List<ShopSetRequest.GoodsItemBean> beanList =(List<ShopSetRequest.GoodsItemBean>) data;
                    // Only a non-empty list is converted and shown. An empty list produces no
                    // callback.
                    if (beanList!=null&&beanList.size()>0){
                        List<RecommendBean> recommendBeanList = new ArrayList<>();
                        for (ShopSetRequest.GoodsItemBean bean : beanList){
                            // Each goods item is converted through its spec-and-shop-set bean,
                            // keeping the order of the server list.
                            RecommendBean recommendBean = new RecommendBean(bean.getSpecAndShopSetBean());
                            recommendBeanList.add(recommendBean);
                        }
                        callback.getRecommoendSuccess(recommendBeanList);
                    }
                    break;
                // This literal must match the tag written out in
                // UserModel.getUserGroupShoppingData, which does not use a constant.
                case "getUserGroupShoppingData":
                    callback.getUserGroupShoppingData((UserGroupShoppingEntity)data);
                    break;
            }
        }else {
            // Transport errors stop here. Any other failure, for every tag, shows msg as a toast;
            // for rejected requests and for an empty decoration schedule, msg is the server state
            // string.
            if (status == RequestResultCode.error){
                return;
            }
            callback.showToast(msg);
        }
    }

    /**
     *
     * @param pageSize 每一页数量
     */
    public void getRecommendRequest(int pageSize){
        // Always asks for the first page, since pageIndex is fixed to 1 both in Params and in the
        // page argument, so pageSize alone sets how many items come back. For example,
        // getRecommendRequest(10) sends pageIndex "1" and pageSize "10".
        Params params = new Params();
        params.put("pageIndex", String.valueOf(1));
        params.put("pageSize",String.valueOf(pageSize));
        model.getRecommoendListRequest(RECOMMOENDDATA,1,params);
    }

    public void getUserOrderNumberRequest() {
        model.getUserOrderStatusNum(USER_ORDER_STATUS);
    }

    /**
     * Bypasses UserModel and the view callback. The holder is refreshed only when the entity is
     * non-null and successful and the holder is not null; otherwise nothing happens.
     */
    public void getDistributionData(UserMuneHolder mHolder) {
        CommonApplication.getInstance().getController().getProvider(DistributionServiceProvider.class).getDistributionHomeData().
                compose(CommonApplication.defaultObservable()).subscribe(new BaseResultObserver<DistributionHomeDataEntity>() {
            @Override
            protected void onRequestComplete(DistributionHomeDataEntity dataEntity) {
                if (dataEntity!=null&&dataEntity.isReqSuccess()){
                    if (mHolder!=null){
                        mHolder.refreshDistributionData(dataEntity.content);
                    }
                }
            }
        });
    }
}
