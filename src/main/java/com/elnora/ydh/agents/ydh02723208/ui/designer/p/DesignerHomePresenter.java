/*
 * Backs the designer home screen with two independent requests, one for a filtered page of
 * designers and one for the most popular works, each routed to its own DesignerHomeView method. A
 * failed or null reply sends null to the view, so both view methods must handle null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.p;

import com.elnora.ydh.agents.ydh02723208.api.DesignerServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.v.DesignerHomeView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class DesignerHomePresenter extends BasePresenter<DesignerHomeView> {
    public DesignerHomePresenter(UIController controller, DesignerHomeView view) {
        super(controller, view);
    }

    /**
     * 加载设计师列表
     *
     * @param page
     * @param houseStyle
     * @param houseType
     * @param best
     */
    public void getDesignerList(int page, String houseStyle, String houseType, String best) {
        // The filters are passed through as given, and a constant "20" is added to every call. The
        // reply is a DesignerVo itself rather than a CommonEntity wrapper, so the list is read
        // from content.list.
        requestHttpData("2", mHttpController.getProvider(DesignerServiceProvider.class).getDesignerList(page, houseStyle, houseType, best, "20"), new BaseResultObserver<DesignerVo>() {
            @Override
            protected void onRequestComplete(DesignerVo designerVo) {
                if (designerVo == null || !designerVo.isReqSuccess()) {
                    mUIView.showDesignerList(null);
                } else {
                    // Only the list is passed on. Any other fields of content are dropped here.
                    mUIView.showDesignerList(designerVo.content.list);
                }
            }
        });
    }

    /**
     * 获取最热的设计师作品
     */
    public void selectInspirationTopList() {
        // Uses the same two-false-flag observer form as the collection check in the detail
        // presenter, unlike the list request above.
        requestHttpData("3", mHttpController.getProvider(DesignerServiceProvider.class).selectInspirationTopList(), new BaseResultObserver<CommonEntity<List<DesignerProductEntity>>>(false,false) {
            @Override
            protected void onRequestComplete(CommonEntity<List<DesignerProductEntity>> commonEntity) {
                if (commonEntity == null || !commonEntity.isReqSuccess()) {
                    mUIView.showProduct(null);
                } else {
                    mUIView.showProduct(commonEntity.content);
                }
            }

        });
    }
}
