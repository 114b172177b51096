/*
 * Fetches the user's shipping-address list through UserCenterServiceProvider and passes its
 * content to AddressManagerView.getAddressListData. The loading dialog is shown before the request
 * and dismissed on every completion.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.AddressManagerView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class AddressManagerPresenter extends BasePresenter<AddressManagerView> {
    public AddressManagerPresenter(UIController uiController, AddressManagerView addressManagerView) {
        super(uiController, addressManagerView);
    }

    public void getAddressList() {
        mUIController.showLoadDialog();
        // The fixed argument "0" goes as-is to getAddressList, and "1" is the request key.
        requestHttpData("1", mHttpController.getProvider(UserCenterServiceProvider.class).getAddressList("0"), new BaseResultObserver<CommonEntity<List<AddressManagerListBean.ContentEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<AddressManagerListBean.ContentEntity>> entity) {
                mUIController.dismissLoadDialog();
                // On a null or failed entity the view is not called, so it keeps whatever list it
                // already shows.
                if (entity == null || !entity.isReqSuccess()) {
                    return;
                }
                mUIView.getAddressListData(entity.content);

            }
        });
    }
}
