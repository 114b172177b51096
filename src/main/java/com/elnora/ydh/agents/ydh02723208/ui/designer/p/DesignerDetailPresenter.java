/*
 * Loads everything a designer detail screen shows through the designer service provider and hands
 * each reply to DesignerDetailView. Every designer-specific request reads the id from
 * mUIView.getDesignerId(), so the view must be able to return it before any call is made. Each
 * request is given its own key, "1" to "7", when passed to requestHttpData. A failed or null reply
 * sends null or false to the view for info, products and collection, but leaves the style and
 * house-type lists untouched. The collect toggle never reads its reply body and only flips the
 * view's current state, so isCollectedDesigner should have set that state first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.DesignerServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseTypeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.v.DesignerDetailView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.Arrays;
import java.util.List;

public class DesignerDetailPresenter extends BasePresenter<DesignerDetailView> {
    public DesignerDetailPresenter(UIController controller, DesignerDetailView view) {
        super(controller, view);
    }

    /**
     * 加载设计师信息
     */
    public void getDesignerInfo() {
        // The second argument "2" is a fixed value sent with every info request and is not read
        // anywhere in this class.
        requestHttpData("1", mHttpController.getProvider(DesignerServiceProvider.class).getDesignerInfo(mUIView.getDesignerId(), "2"), new BaseResultObserver<CommonEntity<DesignerVo.RecordsBean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<DesignerVo.RecordsBean> commonEntity) {
                // A failed reply clears the view with null rather than keeping older data, so
                // showDesignerInfo has to accept null.
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    mUIView.showDesignerInfo(null);
                    return;
                }
                mUIView.showDesignerInfo(commonEntity.content);
            }
        });
    }

    /**
     * 获取设计师作品
     *
     * @param page
     * @param size
     */
    public void getDesignerProductList(int page, int size) {
        // page and size are passed through unchanged, so paging is counted and kept by the caller.
        requestHttpData("2", mHttpController.getProvider(DesignerServiceProvider.class).getDesignerProductList(mUIView.getDesignerId(), page, size), new BaseResultObserver<CommonEntity<List<DesignerProductEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<DesignerProductEntity>> commonEntity) {
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    mUIView.showDesignerProduct(null);
                    return;
                }
                mUIView.showDesignerProduct(commonEntity.content);
            }
        });
    }

    /**
     * 获取设计师点赞作品
     */
    public void selectInspirationByDesignerId() {
        // The liked works go to the same showDesignerProduct as the product list, so the view
        // cannot tell which of the two requests filled it; the later reply replaces the earlier
        // one.
        requestHttpData("3", mHttpController.getProvider(DesignerServiceProvider.class).selectInspirationByDesignerId(mUIView.getDesignerId()), new BaseResultObserver<CommonEntity<List<DesignerProductEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<DesignerProductEntity>> commonEntity) {
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    mUIView.showDesignerProduct(null);
                    return;
                }
                mUIView.showDesignerProduct(commonEntity.content);
            }
        });
    }

    /**
     * 用户是否收藏该设计师
     */
    public void isCollectedDesigner() {
        // Counts as collected only when the returned comma list names the current user's id; a
        // failed or empty reply, or no logged-in user, reports not collected.
        requestHttpData("4", mHttpController.getProvider(DesignerServiceProvider.class).isCollectedDesigner(mUIView.getDesignerId()), new BaseResultObserver<CommonEntity<String>>(false, false) {
            @Override
            protected void onRequestComplete(CommonEntity<String> commonEntity) {
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    mUIView.collectionDesigner(false);
                    return;
                }
                // The user's id must match a whole comma-separated entry. Example: content "12,34"
                // with user "34" splits into ["12","34"] and gives true, while user "3" gives
                // false because no entry equals "3".
                mUIView.collectionDesigner(!TextUtils.isEmpty(commonEntity.content)
                        && !TextUtils.isEmpty(SaveData.getUserID())
                        && Arrays.asList(commonEntity.content.split(",")).contains(SaveData.getUserID()));
            }
        });
    }

    /**
     * 收藏或取消收藏该设计师
     */
    public void collectedOrCancelDesigner() {
        // Sends one request whether the designer is being collected or uncollected; the server
        // decides which.
        requestHttpData("5", mHttpController.getProvider(DesignerServiceProvider.class).collectedOrCancelDesigner(mUIView.getDesignerId()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> commonEntity) {
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    return;
                }
                // The new state is the opposite of what the view currently shows, not a value read
                // from the reply. A failed reply returns above and leaves the view's state as it
                // was.
                mUIView.collectionDesigner(!mUIView.isCollection());
            }
        });
    }

    /**
     *获取装修风格
     */
    public void selectAllDecorationStyleList() {
        requestHttpData("6", mHttpController.getProvider(DesignerServiceProvider.class).selectAllDecorationStyleList(), new BaseResultObserver<CommonEntity<List<HouseStyleEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<HouseStyleEntity>> commonEntity) {
                // On failure the view is not called, so any style list it already holds stays in
                // place.
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    return;
                }
                mUIView.setHouseStyleData(commonEntity.content);
            }
        });
    }

    /**
     * 获取房屋面积类型
     */
    public void houseTypeDetailList() {
        requestHttpData("7", mHttpController.getProvider(DesignerServiceProvider.class).houseTypeDetailList(), new BaseResultObserver<CommonEntity<List<HouseTypeEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<HouseTypeEntity>> commonEntity) {
                // As with styles, a failed reply leaves the view's house-type data as it was.
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    return;
                }
                mUIView.setHouseTypeData(commonEntity.content);
            }
        });
    }
}
