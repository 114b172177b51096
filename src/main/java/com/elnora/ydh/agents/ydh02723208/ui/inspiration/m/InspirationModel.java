/*
 * Wraps the inspiration-related network requests of RequestManage and turns each response into
 * exactly one call of the inherited mCallBack.dataResult, which receives a success flag, a string
 * tag naming the operation, a status code, a payload and a message. Each public method starts a
 * request and returns at once, and the result arrives later through the anonymous
 * RequestCallback's Success or Failure. Responses are re-serialized with fastjson and read either
 * into a typed ResultResponse or as a raw JSONObject. The tag string is the only thing in
 * dataResult that tells these results apart, so tags must stay stable for whatever handles them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.CollectionInspirationBean;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationVo;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Model layer for inspiration screens: every method follows the same request, parse and report
 * pattern, and one instance can have several requests in flight at once.
 */
public class InspirationModel extends TBModel {

    /**
     * The callback is handed to TBModel; all results from the methods below are delivered through
     * the inherited mCallBack.
     */
    public InspirationModel(DataResultCallback dataResultCallback) {
        super(dataResultCallback);
    }

    /**
     * Nothing to prepare, because every method builds its own request and callback on each call.
     */
    @Override
    protected void init() {
    }
    /**
     * Sends the query map to RequestManage.listBy unchanged, so the keys and values the caller
     * puts in the map decide what is listed.
     */
    public void listBy(HashMap map){
            RequestManage.listBy(map, new RequestCallback() {
                // end() is left empty here and in every other callback of this class; results are
                // reported only from Success and Failure.
                @Override
                public void end() {

                }

                @Override
                public void Success(Object response) {
                    try{
                        // Round-tripping the response through toJSONString and then parseObject
                        // converts whatever object the callback delivered into a typed
                        // ResultResponse; the anonymous TypeReference subclass keeps the
                        // InspirationVo generic type that erasure would otherwise lose.
                        ResultResponse<InspirationVo> resultResponse = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<InspirationVo>>() {});
                        // Only status 200 counts as success; the null check covers a response that
                        // serializes to JSON null, for which parseObject yields null.
                        if(resultResponse!=null&&resultResponse.status==200){
                            mCallBack.dataResult(true,"listBy",resultResponse.status,resultResponse.content,resultResponse.msg);
                        }else{
                            // A non-200 status, a parse exception and a transport failure all
                            // report the same code -1, null payload and fixed message, so the
                            // receiver cannot tell them apart.
                            mCallBack.dataResult(false,"listBy",-1,null,"获取失败");
                        }
                    }catch (Exception e){
                        mCallBack.dataResult(false,"listBy",-1,null,"获取失败");
                    }

                }

                @Override
                public void Failure(Call call, Throwable t) {
                    mCallBack.dataResult(false,"listBy",-1,null,"获取失败");
                }
            });
    }
    /**
     * Adds the inspiration to the user's collection and reports the result under the tag
     * "addCollection".
     */
    public void addCollection(String inspirationId, String userId){
        RequestManage.addCollection(inspirationId, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    // Both 200 and 11111 count as success, and the real status is passed on so the
                    // receiver can tell which one it got; containsKey runs first because a missing
                    // status would make getInteger return null and the comparison would throw
                    // while unboxing.
                    if(json.containsKey("status")&&(json.getInteger("status")==200||json.getInteger("status")==11111)){
                        mCallBack.dataResult(true,"addCollection",json.getInteger("status"),json.getString("content"),json.getString("msg"));
                    }else{
                        // Failure reads the "code" and "message" keys rather than "status" and
                        // "msg", and passes the code as both the status and the payload.
                        mCallBack.dataResult(false,"addCollection",json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    // Parse errors fall back to the same localized network-error string as
                    // transport failures, with an empty payload.
                    mCallBack.dataResult(false,"addCollection",-1,"", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"addCollection",-1,"", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * Toggles or records a collection state for the inspiration and reports under the tag
     * "collectionInspiration".
     */
    public void collectionInspiration(String inspirationId, String userId){
        RequestManage.collectionInspiration(inspirationId, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    // There is no containsKey guard here: a missing status makes getInteger return
                    // null, unboxing it for == throws, and the catch block reports the network
                    // error. When status is not 200, a content of exactly "state" still counts as
                    // success.
                    if(json.getInteger("status")==200||json.getString("content").equals("state")){
                        mCallBack.dataResult(true,"collectionInspiration",json.getInteger("status"),json.getString("content"),json.getString("msg"));
                    }else{
                        // On failure the payload is a fixed text instead of the server's code, so
                        // receivers should rely on the flag and not on the payload type.
                        mCallBack.dataResult(false,"collectionInspiration",json.getInteger("code"),"操作失败",json.getString("message"));
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"collectionInspiration",-1,"操作失败", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"collectionInspiration",-1,"操作失败", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * Removes one inspiration from the user's collection; the result is reported under the tag
     * "deleteByinspirationId".
     */
    public void deleteByinspirationId(String inspirationId, String userId){

        RequestManage.deleteByinspirationId(inspirationId, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    // containsKey keeps getInteger from returning null, which would throw on
                    // unboxing; a present status other than 200 goes to the else branch.
                    if(json.containsKey("status")&&json.getInteger("status")==200){
                        mCallBack.dataResult(true,"deleteByinspirationId",json.getInteger("status"),json.getString("content"),json.getString("msg"));
                    }else{
                        mCallBack.dataResult(false,"deleteByinspirationId",json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"deleteByinspirationId",-1,"",Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"deleteByinspirationId",-1,"",Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * Sends all ids in one request, so the server accepts or rejects the whole list as a single
     * result.
     */
    public void deleteByinspirationIdList(List<String> inspirationIdList){
        RequestManage.deleteByinspirationIdList(inspirationIdList, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    if(json.containsKey("status")&&json.getInteger("status")==200){
                        mCallBack.dataResult(true,"deleteByinspirationIdList",json.getInteger("status"),json.getString("content"),json.getString("msg"));
                    }else{
                        mCallBack.dataResult(false,"deleteByinspirationIdList",json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    // Unlike the single delete, both error paths here report a fixed text instead
                    // of the localized network-error resource.
                    mCallBack.dataResult(false,"deleteByinspirationIdList",-1,"","删除失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
            mCallBack.dataResult(false,"deleteByinspirationIdList",-1,"","删除失败");
            }
        });
    }
    /**
     * pos is appended to the tag, so position 3 is reported as "findIsCollecte3"; this lets
     * several lookups run at once and each result be matched back to its item.
     */
    public void findIsCollecte(String inspirationId, String userId,int pos){
        RequestManage.findIsCollecte(inspirationId, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    if(json.containsKey("status")&&json.getInteger("status")==200){
                        // The content is read as a Boolean, so the payload is the collected flag
                        // itself, or null if the key is absent.
                        mCallBack.dataResult(true,"findIsCollecte"+pos,json.getInteger("status"),json.getBoolean("content"),json.getString("msg"));
                    }else{
                        mCallBack.dataResult(false,"findIsCollecte"+pos,json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"findIsCollecte"+pos,-1,"", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"findIsCollecte"+pos,-1,"", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * Page number and page size are passed through as given; pages are not counted or checked
     * here.
     */
    public void getInspirationByUserId(int pageNum, int pageSize, String userId){

        RequestManage.getInspirationByUserId(pageNum, pageSize, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    // Same typed round trip as listBy, but the content is parsed into a
                    // CollectionInspirationBean.
                    ResultResponse<CollectionInspirationBean> resultResponse = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<CollectionInspirationBean>>() {});
                    if(resultResponse!=null&&resultResponse.status==200){
                        mCallBack.dataResult(true,"getInspirationByUserId",resultResponse.status,resultResponse.content,resultResponse.msg);
                    }else{
                        mCallBack.dataResult(false,"getInspirationByUserId",-1,null,"获取失败");
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"getInspirationByUserId",-1,null,"获取失败");
                }

            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"getInspirationByUserId",-1,null,"获取失败");
            }
        });
    }
    /**
     * Loads one inspiration's detail for a given user and reports an InspirationBean under the tag
     * "detailByInspirationId".
     */
    public void detailByInspirationId(String inspirationId, String userId){

        RequestManage.detailByInspirationId(inspirationId, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    ResultResponse<InspirationBean> resultResponse = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<InspirationBean>>() {});
                    if(resultResponse!=null&&resultResponse.status==200){
                        mCallBack.dataResult(true,"detailByInspirationId",resultResponse.status,resultResponse.content,resultResponse.msg);
                    }else{
                        // Every failure path uses the same fixed message with a null payload,
                        // matching the style of listBy.
                        mCallBack.dataResult(false,"detailByInspirationId",-1,null,"获取灵感详情失败");
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"detailByInspirationId",-1,null,"获取灵感详情失败");
                }

            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"detailByInspirationId",-1,null,"获取灵感详情失败");
            }
        });
    }
    /**
     * Reports only the designer_id string taken from the content object, not the whole designer
     * record.
     */
    public void findDesignerByInspirationId(String inspirationId){
        RequestManage.findDesignerByInspirationId(inspirationId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    if(json.containsKey("status")&&json.getInteger("status")==200){
                        // If content is missing or is not an object, getJSONObject fails or
                        // returns null, and the exception ends in the catch block as a network
                        // error even though the request succeeded.
                        mCallBack.dataResult(true,"findDesignerByInspirationId",json.getInteger("status"),json.getJSONObject("content").getString("designer_id"),json.getString("msg"));
                    }else{
                        mCallBack.dataResult(false,"findDesignerByInspirationId",json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"findDesignerByInspirationId",-1,"", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"findDesignerByInspirationId",-1,"", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * Reports only the type_name string from the content object; a missing content object ends in
     * the catch block just as in findDesignerByInspirationId.
     */
    public void listByhouseTypeId(String houseTypeId){
        RequestManage.listByhouseTypeId(houseTypeId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    if(json.containsKey("status")&&json.getInteger("status")==200){
                        mCallBack.dataResult(true,"listByhouseTypeId",json.getInteger("status"),json.getJSONObject("content").getString("type_name"),json.getString("msg"));
                    }else{
                        mCallBack.dataResult(false,"listByhouseTypeId",json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"listByhouseTypeId",-1,"", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"listByhouseTypeId",-1,"", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * Here the content is passed on as a JSONArray, so the payload is a list and not a single
     * value.
     */
    public void listByDecorateStyleId(String decorateStyleId){
        RequestManage.listByDecorateStyleId(decorateStyleId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    JSONObject json = JSON.parseObject(JSON.toJSONString(response));
                    if(json.containsKey("status")&&json.getInteger("status")==200){
                        mCallBack.dataResult(true,"listByDecorateStyleId",json.getInteger("status"),json.getJSONArray("content"),json.getString("msg"));
                    }else{
                        mCallBack.dataResult(false,"listByDecorateStyleId",json.getInteger("code"),json.getInteger("code"),json.getString("message"));
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"listByDecorateStyleId",-1,"", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"listByDecorateStyleId",-1,"", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }
    /**
     * The content is parsed into a DesignerDetailBean and reported under the tag
     * "getDesignerInfo".
     */
    public void getDesignerInfo(String designerId){
        RequestManage.getDesignerInfo(designerId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    // A typed parse here, unlike the raw JSONObject reads above, so a content
                    // shape that does not fit the bean raises an exception that the catch block
                    // turns into the fixed failure message.
                    ResultResponse<DesignerDetailBean> resultResponse = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<DesignerDetailBean>>() {});
                    if(resultResponse!=null&&resultResponse.status==200){
                        mCallBack.dataResult(true,"getDesignerInfo",resultResponse.status,resultResponse.content,resultResponse.msg);
                    }else{
                        mCallBack.dataResult(false,"getDesignerInfo",-1,null,"获取设计师信息失败");
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"getDesignerInfo",-1,null,"获取设计师信息失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"getDesignerInfo",-1,null,"获取设计师信息失败");
            }
        });
    }
    /**
     * Parses into the same DesignerDetailBean type as getDesignerInfo; only the tag and the
     * failure message differ, so receivers must tell the two apart by tag.
     */
    public void selectInspirationByDesignerId(String designerId){
        RequestManage.selectInspirationByDesignerId(designerId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try{
                    ResultResponse<DesignerDetailBean> resultResponse = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<DesignerDetailBean>>() {});
                    if(resultResponse!=null&&resultResponse.status==200){
                        mCallBack.dataResult(true,"selectInspirationByDesignerId",resultResponse.status,resultResponse.content,resultResponse.msg);
                    }else{
                        mCallBack.dataResult(false,"selectInspirationByDesignerId",-1,null,"获取作品失败");
                    }
                }catch (Exception e){
                    mCallBack.dataResult(false,"selectInspirationByDesignerId",-1,null,"获取作品失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"selectInspirationByDesignerId",-1,null,"获取作品失败");
            }
        });
    }
    /**
     * Fire and forget: neither Success nor Failure calls mCallBack, so the caller never learns
     * whether the visit count was raised.
     */
    public void inspirationVisitsNumAdd(String inspirationId){
        RequestManage.inspirationVisitsNumAdd(inspirationId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {

            }

            @Override
            public void Failure(Call call, Throwable t) {
            }
        });
    }

}
