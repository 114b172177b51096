/*
 * Wraps the decoration-profile network calls. Each public method forwards its arguments to a
 * static RequestManage request and supplies an anonymous RequestCallback: Success turns the
 * untyped response into a bean or JSONObject, and Failure reports an error. Results go out through
 * the inherited mCallBack.dataResult(success, tag, code, data, message), where the tag string is
 * the method name, so one receiver can tell the replies apart. Read methods treat status 200 as
 * success; insert methods inspect raw JSON keys instead. The class keeps no fields of its own, so
 * no call depends on another having run first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStage;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyle;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyleRecord;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationTime;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationType;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationWay;
import com.elnora.ydh.agents.ydh02723208.data.request.HouseTypeBean;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DecorateModel extends TBModel {
    /**
     * Every handler below reports through the inherited mCallBack; the callback given here is
     * handed to TBModel unchanged.
     */
    public DecorateModel(DataResultCallback callBack) {
        super(callBack);
    }

    /**
     * Left empty because this model has no fields to prepare; each request method builds its own
     * callback when it is called.
     */
    @Override
    protected void init() {

    }

    /**
     * 获取装修风格列表
     */
    public void decorateStyleDetailList() {
        // Uses the same endpoint as decorateStyleDetailListAll but parses the reply as a
        // DecorationStyleRecord and reports under its own tag, so a receiver can distinguish the
        // two even though they hit one request.
        RequestManage.decorateStyleDetailListAll(new RequestCallback() {
            @Override
            public void Success(Object response) {
                // The response arrives as an untyped Object; writing it back to JSON text and
                // parsing that text is how it becomes the typed record.
                DecorationStyleRecord data = JSON.parseObject(JSON.toJSONString(response), DecorationStyleRecord.class);
                // A null record or any status other than 200, for example 500, is reported as
                // failure with code -1, no data and a fixed message, so the server's own msg is
                // not passed on here.
                if (data == null || data.status != 200) {
                    mCallBack.dataResult(false, "decorateStyleDetailList", -1, null, "获取装修风格失败");
                    return;
                }
                // On success the record's content becomes the data and its msg the message, with
                // the real status as code.
                mCallBack.dataResult(true, "decorateStyleDetailList", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // A transport failure produces exactly the same report as a rejected reply, so the
                // receiver cannot tell the two apart.
                mCallBack.dataResult(false, "decorateStyleDetailList", -1, null, "获取装修风格失败");
            }

            // Nothing runs on completion here or in any other end() of this model; every outcome
            // is already reported from Success or Failure.
            @Override
            public void end() {

            }
        });
    }
    public void decorateStyleDetailListAll() {
        RequestManage.decorateStyleDetailListAll(new RequestCallback() {
            @Override
            public void Success(Object response) {
                // The whole parse is guarded, so a reply whose shape does not fit the generic type
                // is reported as a failure instead of throwing out of the callback.
                try {
                    // The anonymous TypeReference subclass keeps the full generic type at runtime,
                    // letting fastjson fill the wrapper with DecorationStyle objects instead of
                    // plain JSON maps.
                    ResultResponse<List<DecorationStyle>> data = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<List<DecorationStyle>>>() {
                    });
                    if (data == null || data.status != 200) {
                        // A rejected status gives null data and an empty message, unlike the catch
                        // branch below, which sends empty-string data and the network error text.
                        mCallBack.dataResult(false, "decorateStyleDetailListAll", -1, null, "");
                        return;
                    }
                    mCallBack.dataResult(true, "decorateStyleDetailListAll", data.status, data.content, data.msg);
                }catch (Exception e){
                    // A parse error is reported the same way as a network failure: code -1,
                    // empty-string data and the shared request_net_error string.
                    mCallBack.dataResult(false, "decorateStyleDetailListAll", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "decorateStyleDetailListAll", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }
    /**
     * 获取装修时间列表
     */
    public void decorationTimeList() {
        // Follows the same shape as the style list, typed to a list of DecorationTime.
        RequestManage.decorationTimeList(new RequestCallback() {
            @Override
            public void Success(Object response) {
                ResultResponse<List<DecorationTime>> data = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<List<DecorationTime>>>() {
                });
                // A null parse or a status other than 200 both become code -1 with null data and a
                // fixed time-list message; the server's msg is dropped.
                if (data == null || data.status != 200) {
                    mCallBack.dataResult(false, "decorationTimeList", -1, null, "获取装修时间失败");
                    return;
                }
                mCallBack.dataResult(true, "decorationTimeList", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Transport failure reuses the rejection report, so only the success flag
                // distinguishes outcomes.
                mCallBack.dataResult(false, "decorationTimeList", -1, null, "获取装修时间失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取装修阶段列表
     */
    public void decorationStageDetailList() {
        // Fetches the stage list and, unlike the other list reads, keeps the server's error
        // details on rejection.
        RequestManage.decorationStageDetailList(new RequestCallback() {
            @Override
            public void Success(Object response) {
                ResultResponse<List<DecorationStage>> data = JSON.parseObject(JSON.toJSONString(response),
                        new TypeReference<ResultResponse<List<DecorationStage>>>() {
                        });
                if (data == null || data.status != 200) {
                    // When the reply parses but is rejected, its own status, state and msg are
                    // passed on: status 403 with msg "denied" becomes code 403, data.state as data
                    // and message "denied". Only a null parse falls back to -1, null data and the
                    // network error text.
                    mCallBack.dataResult(false, "decorationStageDetailList", data == null ? -1 : data.status, data == null ? null : data.state, data == null ? Utils.getContext().getString(R.string.request_net_error) : data.msg);
                    return;
                }
                mCallBack.dataResult(true, "decorationStageDetailList", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Transport failure passes empty-string data, while the rejection branch above may
                // pass null or data.state, so a receiver checking the data on failure meets
                // several forms.
                mCallBack.dataResult(false, "decorationStageDetailList", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }


    /**
     * 获取装修类型列表
     */
    public void decorationTypeDetailList() {
        // Reads the decoration type list, typed as a list of DecorationType.
        RequestManage.decorationTypeDetailList(new RequestCallback() {
            @Override
            public void Success(Object response) {
                ResultResponse<List<DecorationType>> data = JSON.parseObject(JSON.toJSONString(response),
                        new TypeReference<ResultResponse<List<DecorationType>>>() {
                        });
                if (data == null || data.status != 200) {
                    // Rejection and transport failure share code -1, null data and one fixed
                    // message, so the receiver sees them as the same case.
                    mCallBack.dataResult(false, "decorationTypeDetailList", -1, null, "获取装修类型失败");
                    return;
                }
                mCallBack.dataResult(true, "decorationTypeDetailList", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "decorationTypeDetailList", -1, null, "获取装修类型失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取装修方式列表
     */
    public void decorationWayDetailList() {
        // Reads the decoration way list with the same parse and report pattern as the type list.
        RequestManage.decorationWayDetailList(new RequestCallback() {
            @Override
            public void Success(Object response) {
                ResultResponse<List<DecorationWay>> data = JSON.parseObject(JSON.toJSONString(response),
                        new TypeReference<ResultResponse<List<DecorationWay>>>() {
                        });
                // Any status other than 200 or a null parse becomes code -1 and null data, with
                // the server's msg replaced by a fixed text.
                if (data == null || data.status != 200) {
                    mCallBack.dataResult(false, "decorationWayDetailList", -1, null, "获取装修方式失败");
                    return;
                }
                mCallBack.dataResult(true, "decorationWayDetailList", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "decorationWayDetailList", -1, null, "获取装修方式失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取户型列表
     */
    public void houseTypeDetailList() {
        // Reads the house type list into HouseTypeBean objects.
        RequestManage.houseTypeDetailList(new RequestCallback() {
            @Override
            public void Success(Object response) {
                ResultResponse<List<HouseTypeBean>> data = JSON.parseObject(JSON.toJSONString(response),
                        new TypeReference<ResultResponse<List<HouseTypeBean>>>() {
                        });
                if (data == null || data.status != 200) {
                    // Failure from a rejected or unparsable reply uses code -1, null data and a
                    // fixed message, identical to the transport failure report.
                    mCallBack.dataResult(false, "houseTypeDetailList", -1, null, "获取户型失败");
                    return;
                }
                mCallBack.dataResult(true, "houseTypeDetailList", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "houseTypeDetailList", -1, null, "获取户型失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取我的装修信息
     */
    public void myDecorate(String userId) {
        // Fetches the single MyDecorateBean for userId; every failure here uses
        // RequestResultCode.error instead of -1.
        RequestManage.myDecorate(userId, new RequestCallback() {
            @Override
            public void Success(Object response) {
                ResultResponse<MyDecorateBean> data = JSON.parseObject(JSON.toJSONString(response),
                        new TypeReference<ResultResponse<MyDecorateBean>>() {
                        });
                // A reply that cannot be parsed at all is reported with null data and a generic
                // fetch-failed message.
                if (data == null) {
                    mCallBack.dataResult(false, "myDecorate", RequestResultCode.error, null, "获取数据失败");
                    return;
                }
                // status is a reference type, so it is tested for null before the comparison with
                // 200 unboxes it; a reply without a status becomes a failure instead of throwing.
                if (data.status == null || data.status != 200) {
                    // A rejected reply keeps the server's msg and passes data.state as the data,
                    // while the code is always RequestResultCode.error rather than the server's
                    // status.
                    mCallBack.dataResult(false, "myDecorate", RequestResultCode.error, data.state, data.msg);
                    return;
                }
                mCallBack.dataResult(true, "myDecorate", data.status, data.content, data.msg);
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // The stack trace is printed before the generic failure report, which carries null
                // data and the same fetch-failed message as a null parse.
                throwable.printStackTrace();
                mCallBack.dataResult(false, "myDecorate", RequestResultCode.error, null, "获取数据失败");
            }

            @Override
            public void end() {

            }
        });
    }
    /**
     * Requests the decoration list for userId; the receiver gets no dataResult from this method,
     * because Success sends nothing and Failure only shows a short toast.
     */
    public void decorateList(String userId) {
        RequestManage.decorateList(userId, new RequestCallback() {
            @Override
            public void Success(Object response) {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }
    /**
     * 意见反馈
     */
    public void insertAdvice(String userId, String name, String advice) {
        // Submits feedback text for the given user id and name, parsing the reply into a
        // RequestResult read through its getters.
        RequestManage.insertAdvice(userId, name, advice, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult requestResult = JSON.parseObject(JSON.toJSONString(response), RequestResult.class);
                // Status 200 passes getContent() as the data; any other status takes the else
                // branch with the server's real code.
                if (requestResult.getStatus() == 200) {
                    mCallBack.dataResult(true, "insertAdvice", requestResult.getStatus(), requestResult.getContent(), requestResult.getMsg());
                } else {
                    // On rejection the actual status, getState() and getMsg() are passed on, so a
                    // reply with status 400 reports code 400 together with its message.
                    mCallBack.dataResult(false, "insertAdvice", requestResult.getStatus(), requestResult.getState(), requestResult.getMsg());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // A transport failure uses RequestResultCode.error, null data and a fixed
                // submit-failed message.
                mCallBack.dataResult(false, "insertAdvice", RequestResultCode.error, null, "提交失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 插入装修阶段
     */
    public void insertDecorationStage(String userId, String stage, String type) {
        // Saves the chosen stage and type for userId; this and the six insert methods after it
        // handle replies in the same way.
        RequestManage.insertDecorationStage(userId, stage, type, new RequestCallback() {
            @Override
            public void Success(Object response) {
                // The reply is read as a raw JSONObject rather than a bean so the success and
                // error branches can look up different keys.
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                // containsKey comes first because getInteger returns null for a missing key and
                // comparing that with 200 would unbox null. For example,
                // {"status":200,"content":"ok"} succeeds, while {"code":401,"message":"expired"}
                // goes to the else branch.
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    // On success content is read as a string, and the status value itself,
                    // rendered as text, fills the message slot.
                    mCallBack.dataResult(true, "insertDecorationStage", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    // Rejected replies are read from the code and message keys, not status and
                    // msg; the code value fills both the code and the data slot, so the 401
                    // example reports code 401, data 401 and message "expired".
                    mCallBack.dataResult(false, "insertDecorationStage", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Transport failure reports -1, empty-string data and the shared network error
                // text, the same report used by every insert method.
                mCallBack.dataResult(false, "insertDecorationStage", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 插入装修时间
     */
    public void insertDecorationTime(String userId, String timeId, String type) {
        // Sends timeId and type for userId; the reply is handled exactly as in
        // insertDecorationStage under its own tag.
        RequestManage.insertDecorationTime(userId, timeId, type, new RequestCallback() {
            @Override
            public void Success(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "insertDecorationTime", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    mCallBack.dataResult(false, "insertDecorationTime", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "insertDecorationTime", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 插入装修类型
     */
    public void insertDecorationType(String userId, String timeId, String type) {
        // Sends the type selection with the same reply handling as the other inserts; the
        // parameters are forwarded as given.
        RequestManage.insertDecorationType(userId, timeId, type, new RequestCallback() {
            @Override
            public void Success(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "insertDecorationType", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    mCallBack.dataResult(false, "insertDecorationType", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "insertDecorationType", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 插入装修方式
     */
    public void insertDecorationWay(String userId, String timeId, String type) {
        // Sends the decoration way selection; success needs a status key equal to 200, and
        // otherwise code and message are read.
        RequestManage.insertDecorationWay(userId, timeId, type, new RequestCallback() {
            @Override
            public void Success(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "insertDecorationWay", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    mCallBack.dataResult(false, "insertDecorationWay", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "insertDecorationWay", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 插入面积
     */
    public void insertHouseArea(String userId, String timeId, String type) {
        // Sends the area with the same three-string signature as the other inserts, forwarded
        // unchanged to RequestManage.
        RequestManage.insertHouseArea(userId, timeId, type, new RequestCallback() {
            @Override
            public void Success(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "insertHouseArea", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    mCallBack.dataResult(false, "insertHouseArea", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "insertHouseArea", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 插入房屋类型
     */
    public void insertHouseType(String userId, String timeId, String type) {
        // Sends the house type selection; reply handling matches the other inserts, including the
        // status text used as the success message.
        RequestManage.insertHouseType(userId, timeId, type, new RequestCallback() {
            @Override
            public void Success(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "insertHouseType", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    mCallBack.dataResult(false, "insertHouseType", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "insertHouseType", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }
    /**
     * 装修风格
     */
    public void insertStyleDetailList(Map<String,String> map) {
        // The whole map is forwarded as the request parameters, so callers choose the keys; the
        // reply is read by the same status, code and message rules.
        RequestManage.insertStyleDetailList(map, new RequestCallback() {
            @Override
            public void Success(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response));
                if (jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "insertStyleDetailList", jsonObject.getInteger("status"), jsonObject.getString("content"), jsonObject.getString("status"));
                } else {
                    mCallBack.dataResult(false, "insertStyleDetailList", jsonObject.getInteger("code"), jsonObject.getInteger("code"), jsonObject.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "insertStyleDetailList", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }
    /**
     * 插入小区地址
     */
    public void insertUserVillageAddress(String userId, String timeId, String type, String villageId,String houseTypeId,String area) {
        // Sends the village, house type and area together with timeId and type. As with
        // decorateList, no dataResult is sent: a failure shows only a short network error toast.
        RequestManage.insertUserVillageAddress(userId, timeId, type,villageId,houseTypeId,area, new RequestCallback() {
            @Override
            public void Success(Object response) {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

}
