/*
 * Drives the home classification menu and the group-buy preview menu through one HomeMenuModel
 * that reports back to this presenter. dataResult routes by tag: the classification list goes to
 * the view. The group-buy list goes to a separate GroupBuyResultCallBack, which the caller must
 * set beforehand, because a reply that arrives while it is null is dropped.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.m.HomeMenuModel;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.HomeMenuViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupBuyResultCallBack;

import java.util.List;

public class HomeMenuPresenter extends TBPresenter<HomeMenuViewCallback>{

    public static final String HOMEMENTLIST = "home_menu_list";//分类菜单
    public static final String GROUPMENULIST = "group_buy_list";//首页拼团菜单

    /**
     * Optional listener for group-buy results; it may stay null.
     */
    private GroupBuyResultCallBack groupBuyResultCallBack;

    public void setGroupBuyResultCallBack(GroupBuyResultCallBack groupBuyResultCallBack) {
        this.groupBuyResultCallBack = groupBuyResultCallBack;
    }

    private HomeMenuModel model;

    public HomeMenuPresenter(HomeMenuViewCallback view) {
        super(view);
        model = new HomeMenuModel(this);
    }

    @Override
    public void dataResult(boolean success, String tag, int status, Object data, String msg) {
        if (success){
            switch (tag){
                case HOMEMENTLIST:
                    List classificationInfo = (List)data;
                    view.getHomeMenuListSuccess(classificationInfo);
                    break;
                // The model sends result.getContent() as data, so this relies on the group-buy
                // content being a List.
                case GROUPMENULIST:
                    List groupBuyInfo = (List)data;

                    //拼团预告数据回调
                    if (groupBuyResultCallBack!=null){
                        groupBuyResultCallBack.getGroupBuySuccess(groupBuyInfo);
                    }

                    break;
            }
        }else {
            // Transport errors are ignored. Of the server rejections, only the classification menu
            // shows its message as a toast, and a rejected group-buy request stays silent.
            if (status == RequestResultCode.error){
                return;
            }
            if (TextUtils.equals(HOMEMENTLIST, tag)){
                view.showToast(msg);
            }
        }
    }

    public void getHomeMenuListRequest(){
        model.getHomeMenuListRequest(HOMEMENTLIST);
    }

    //拼团首页拼团预告菜单
    public void getGroupBuyMenuListRequest(){
        model.getGroupBuyMenuRequest(GROUPMENULIST);
    }

    @Override
    protected void failure(String tag, int status, String msg) {

    }

    @Override
    protected void success(String tag, int status, Object data) {

    }

}
