/*
 * Submits a logistics company and shipping number for a list id through RequestManage and reports
 * the outcome through the inherited mCallBack under the tag "submitLogisticsNumber". The data slot
 * carries a boolean that mirrors the success flag instead of a bean. The class is marked
 * deprecated.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

//弃用
@Deprecated
public class EnterLogisticsNumberModel extends TBModel {
    public EnterLogisticsNumberModel(DataResultCallback callBack) {
        super(callBack);
    }

    @Override
    protected void init() {

    }

    /**
     * 提交物流单号
     */
    public void submitLogisticsNumber(String userId, String listId, String logisticsCompany, String shippingNumber) {

        RequestManage.submitLogisticsNumber(userId, listId, logisticsCompany, shippingNumber, new RequestCallback() {
            @Override
            public void Success(Object response) {
                // The untyped response is serialized and parsed again into a DefaultBean so its
                // status and msg fields can be read.
                DefaultBean defaultBean = JSON.parseObject(JSON.toJSONString(response), DefaultBean.class);
                if (defaultBean == null) {
                    mCallBack.dataResult(false, "submitLogisticsNumber", RequestResultCode.error, false, "");
                } else {
                    // The success flag and the data both come from status == 200: status 500 gives
                    // false, code 500, data false and the server's msg.
                    mCallBack.dataResult(defaultBean.status == 200, "submitLogisticsNumber", defaultBean.status, defaultBean.status == 200, defaultBean.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // A network failure is reported like a null parse: RequestResultCode.error, false
                // data and an empty message.
                mCallBack.dataResult(false, "submitLogisticsNumber", RequestResultCode.error, false, "");
            }

            @Override
            public void end() {

            }
        });
    }


}
