/*
 * Asks the designer service for one inspiration's details, records a collection action on it, and
 * raises its visit count, passing results to the view. The detail and collection calls show the
 * loading dialog before the request and dismiss it in the callback after the view has the result,
 * so the dialog covers the whole round trip. The visit-count call shows no dialog and ignores its
 * response. Each request goes through requestHttpData under its own tag string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail;

import com.elnora.ydh.agents.ydh02723208.api.DesignerServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class InspirationDetailPresenter extends BasePresenter<InspirationDetailView> {

    public InspirationDetailPresenter(UIController mUIController, InspirationDetailView mBaseView) {
        super(mUIController, mBaseView);
    }

    public void detailByInspirationId(String id, String userId) {
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(DesignerServiceProvider.class).detailByInspirationId(id, userId), new BaseResultObserver<CommonEntity<InspirationBean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<InspirationBean> inspirationBeanCommonEntity) {
                // A missing or unsuccessful response reaches the view as null, so
                // showInspirationDetail must accept null.
                if (inspirationBeanCommonEntity != null && inspirationBeanCommonEntity.isReqSuccess()) {
                    mUIView.showInspirationDetail(inspirationBeanCommonEntity.content);
                } else {
                    mUIView.showInspirationDetail(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void collectionInspiration(String id, String userId) {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(DesignerServiceProvider.class).collectionInspiration(id, userId), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> inspirationBeanCommonEntity) {
                // As with the detail call, failure is reported to the view as null rather than as
                // an error.
                if (inspirationBeanCommonEntity != null && inspirationBeanCommonEntity.isReqSuccess()) {
                    mUIView.collectionInspiration(inspirationBeanCommonEntity.content);
                } else {
                    mUIView.collectionInspiration(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void inspirationVisitsNumAdd(String id) {
      // Built with (false, false), unlike the two observers above, which use the default
      // constructor. The empty callback discards the result.
      requestHttpData("3", mHttpController.getProvider(DesignerServiceProvider.class).inspirationVisitsNumAdd(id), new BaseResultObserver<CommonEntity<String>>(false,false) {
          @Override
          protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {

          }
      });
    }
}
