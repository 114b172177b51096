/*
 * Callbacks a presenter invokes on a settlement form screen. Each image kind has its own upload
 * callback carrying the uploaded file list: designer, manager and business heads, designer case,
 * both ID card sides, business brand and business license. Further callbacks deliver a bank name,
 * a submit message and the account-opening entity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface SettlementView extends BaseView {

    public void uploadDesignerHeadSuccess(List<FileBean> list);
    public void uploadManagerHeadSuccess(List<FileBean> list);
    public void uploadDesignerCaseSuccess(List<FileBean> list);
    public void uploadIdCard1Success(List<FileBean> list);
    public void uploadIdCard2Success(List<FileBean> list);
    public void uploadBusinessHeadSuccess(List<FileBean> list);
    public void uploadBusinessBrandSuccess(List<FileBean> list);
    public void uploadBusinessLicenseSuccess(List<FileBean> list);
    public void getBank(String name);
    public void submitSuccess(String msg);
    public void getUrlSuccess(OpenAccountEntity entity);

}
