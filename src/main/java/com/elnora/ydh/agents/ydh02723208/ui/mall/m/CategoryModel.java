/*
 * Requests category, brand and banner lists through RequestManage and hands each outcome to the
 * inherited mCallBack.dataResult. Each outcome carries a string tag that the receiver uses to tell
 * responses apart. The calls are asynchronous: each method returns at once, and the result arrives
 * later in its anonymous RequestCallback. Handlers that parse turn the raw payload into a typed
 * ResultResponse; a non-null response with status SUCCESS_200 is reported as true with its
 * content. Other statuses, parse exceptions and transport failures are reported as false. Only
 * getBrandListByCategoryId builds its tag at run time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

/**
 * The callback goes to the TBModel constructor, and the reports below are made through the
 * inherited mCallBack field, which the receiver sorts by tag and success flag.
 */
public class CategoryModel extends TBModel{

    public CategoryModel(DataResultCallback callback){
        super(callback);
    }

    @Override
    protected void init() {

    }

    public void getAllCategoryList(){
        RequestManage.getAllCategoryList(new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    // Writing the payload to a JSON string and parsing it back turns whatever
                    // object the request layer delivered into a ResultResponse. The anonymous
                    // TypeReference subclass keeps the generic List<CategoryBean> type, which a
                    // plain class literal would lose to erasure.
                    ResultResponse<List<CategoryBean>> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<List<CategoryBean>>>() {
                            });
                    if( (response!=null && response.status == ResultResponse.SUCCESS_200) ){
                        //获取成功
                        mCallBack.dataResult(true,"getAllCategoryList",response.status,response.content,response.msg);
                    }else{
                        //获取失败
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(o));
                        // On a non-200 status the raw payload is parsed again as an untyped
                        // JSONObject, and its code and message keys are read rather than status
                        // and msg. The code value fills both the status slot and the data slot.
                        mCallBack.dataResult(false,"getAllCategoryList",
                                jsonObject.getInteger("code"),
                                jsonObject.getInteger("code"),
                                jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    // Any exception in the try block ends here with status -1, an empty-string
                    // data value and the localized request_net_error text.
                    mCallBack.dataResult(false,"getAllCategoryList", -1,"",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                // A transport failure is reported in the same shape as a parse error, so the
                // receiver cannot tell the two apart by status or message.
                mCallBack.dataResult(false,"getAllCategoryList", -1,"",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    public void getCategoryListByParentId(String parentId){
        RequestManage.getCategoryListByParentId(parentId, new RequestCallback() {
            @Override
            public void Success(Object o) {

            }

            @Override
            public void Failure(Call call, Throwable e) {

            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Sends no argument of its own. All three failure paths give status -1, null data and the same
     * fixed message literal rather than any text from the server.
     */
    public void getCategoryListByBrandId(){
        RequestManage.getCategoryListByBrandId( new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<List<CategoryBean>> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<List<CategoryBean>>>() {
                            });
                    if( (response!=null && response.status == ResultResponse.SUCCESS_200) ){
                        //获取成功
                        mCallBack.dataResult(true,"getCategoryListByBrandId",response.status,response.content,response.msg);
                    }else{
                        //获取失败
                        mCallBack.dataResult(false,"getCategoryListByBrandId",
                                -1,null,
                                "获取分类失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false,"getCategoryListByBrandId", -1,null,
                            "获取分类失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,"getCategoryListByBrandId", -1,null,
                        "获取分类失败");
            }

            @Override
            public void end() {

            }
        });
    }

    public void getBrandList(){
        RequestManage.getBrandList( new RequestCallback() {
            @Override
            public void Success(Object o) {

            }

            @Override
            public void Failure(Call call, Throwable e) {

            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * brandType is only forwarded to the request. pos is appended to the tag on every path.
     */
    public void getBrandListByCategoryId(String categoryId,int brandType,int pos){
          // With pos = 2 every report, success or failure, is tagged "getBrandListByCategoryId2".
          // A receiver that issued several calls therefore matches each result to its pos by the
          // full tag string.
          RequestManage.getBrandListByCategoryId(categoryId,brandType,new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<List<BrandBean>> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<List<BrandBean>>>() {
                            });
                    // A 200 status passes on the List<BrandBean> content. Any other status reports
                    // -1 with null data and the fixed failure literal, discarding the server's
                    // status and msg.
                    if( (response!=null && response.status == ResultResponse.SUCCESS_200) ){
                        //获取成功
                        mCallBack.dataResult(true,"getBrandListByCategoryId" + pos,response.status,response.content,response.msg);
                    }else{
                        //获取失败
                        mCallBack.dataResult(false,"getBrandListByCategoryId" + pos,
                                -1,null,
                                "获取品牌失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false,"getBrandListByCategoryId" + pos, -1,null,
                            "获取品牌失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,"getBrandListByCategoryId" + pos, -1,null,
                        "获取品牌失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * The tag is "getHomeBannerRequest", not the method name, and type is passed unchanged to the
     * home banner request.
     */
    public void getBanner(String type){
          RequestManage.getHomeBannerRequest(type,new RequestCallback(){

              @Override
              public void Success(Object result) {
                  try {
                      ResultResponse<List<BannerBean>> response = JSON.parseObject(JSON.toJSONString(result),
                              new TypeReference<ResultResponse<List<BannerBean>>>() {
                              });
                      // On a non-200 status the server's own status, state and msg are passed on,
                      // with state in the data slot. A parse error instead reports -1 and the
                      // request_net_error text.
                      if( (response!=null && response.status == ResultResponse.SUCCESS_200) ){
                          //获取成功
                          mCallBack.dataResult(true,"getHomeBannerRequest",response.status,response.content,response.msg);
                      }else{
                          //获取失败
                          mCallBack.dataResult(false,"getHomeBannerRequest",
                                  response.status,response.state,
                                  response.msg);
                      }

                  } catch (Exception e) {
                      mCallBack.dataResult(false,"getHomeBannerRequest", -1,"",
                                  Utils.getContext().getString(R.string.request_net_error));
                  }
              }

              @Override
              public void Failure(Call call, Throwable e) {
                    mCallBack.dataResult(false,"getHomeBannerRequest", -1,"",
                                Utils.getContext().getString(R.string.request_net_error));
              }

              @Override
              public void end() {

              }
          });
    }

}
