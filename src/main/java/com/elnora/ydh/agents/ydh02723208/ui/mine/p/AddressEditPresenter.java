/*
 * Adds, updates or deletes a shipping address through UserCenterServiceProvider and closes the
 * screen once the server reports success. Each method shows the loading dialog and sends its
 * request under its own key ("1" add, "2" update, "3" delete). On completion it dismisses the
 * dialog first. A null or unsuccessful entity leaves the screen open and shows no message from
 * this class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class AddressEditPresenter extends BasePresenter<BaseView> {
    public AddressEditPresenter(UIController uiController, BaseView baseView) {
        super(uiController, baseView);
    }

    /**
     * The region codes, free-text address and remark are passed through to the provider unchanged.
     */
    public void addShippingAddress(String name, String mobile, String provinceCode, String cityCode, String areaCode,
                                   String streetCode, String address, String remark) {
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(UserCenterServiceProvider.class).addShippingAddress(name,
                mobile, provinceCode, cityCode, areaCode, streetCode, address, remark), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                mUIController.dismissLoadDialog();
                // Returning here keeps the form open, so the input can be corrected and sent
                // again.
                if (entity == null || !entity.isReqSuccess()) {
                    return;
                }
                // The screen closes only after success, so every failed attempt leaves the form on
                // screen.
                mUIController.finish();
            }
        });
    }

    /**
     * Same flow as addShippingAddress, but the id selects the existing address to change.
     */
    public void updateUserAddress(String id, String name, String mobile, String provinceCode, String cityCode, String areaCode,
                                  String streetCode, String address, String remark) {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(UserCenterServiceProvider.class).updateUserAddress(id, name,
                mobile, provinceCode, cityCode, areaCode, streetCode, address, remark), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                mUIController.dismissLoadDialog();
                if (entity == null || !entity.isReqSuccess()) {
                    return;
                }
                mUIController.finish();
            }
        });
    }

    /**
     * Deletes by id and, like the other two methods, finishes the screen only on success.
     */
    public void delete(String id) {
        mUIController.showLoadDialog();
        requestHttpData("3", mHttpController.getProvider(UserCenterServiceProvider.class).deleteAddress(id), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                mUIController.dismissLoadDialog();
                if (entity == null || !entity.isReqSuccess()) {
                    return;
                }
                mUIController.finish();
            }
        });
    }
}
