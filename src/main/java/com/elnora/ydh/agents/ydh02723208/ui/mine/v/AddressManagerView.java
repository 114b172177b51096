/*
 * Callback that receives the loaded address list as AddressManagerListBean content entries from
 * its presenter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface AddressManagerView extends BaseView {

    void getAddressListData(List<AddressManagerListBean.ContentEntity> body);



}
