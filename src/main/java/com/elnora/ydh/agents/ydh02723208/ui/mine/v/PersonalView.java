/*
 * Callbacks reporting a successful modification and the FileBean list returned by a head image
 * upload.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface PersonalView extends BaseView {

    void modifySuccess();

    void uploadHeadSuccess(List<FileBean> bean);

}
