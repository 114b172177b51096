/*
 * Fetches the brand-sale page's data (banners for a given id, hot goods, a single goods-model
 * object and a category list) through asynchronous RequestManage calls. Each success handler
 * re-parses the raw response with fastjson into a typed ResultResponse. It then reports to the
 * shared mCallBack under a fixed string key naming the request, so one listener can tell the four
 * results apart. On status 200 the content goes in the data slot; otherwise the state field takes
 * its place. Network failures only show a toast and never reach mCallBack.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

public class BrandTemaiModel extends TBModel {
    public BrandTemaiModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {
    }

    /**
     * The id is passed unchanged to the banner request. Results carry the key
     * "getHomeBannerRequest", which HomeModel.getBanner also uses.
     */
    public void getBanner(String id) {

        RequestManage.getHomeBannerRequest(id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The response is serialized to JSON text and parsed back so fastjson can build
                // the nested generic type from the TypeReference. A plain class token would lose
                // the List element type to erasure.
                ResultResponse<List<BannerBean>> result = JSON.parseObject(JSON.toJSONString(data),
                        new TypeReference<ResultResponse<List<BannerBean>>>() {
                        });
                if (result.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getHomeBannerRequest", result.status, result.content, result.msg);
                } else {
                    // For a non-200 status the data slot carries result.state instead of content.
                    // The status is still forwarded so the listener can read the code.
                    mCallBack.dataResult(false, "getHomeBannerRequest", result.status, result.state, result.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Only a toast is shown here and mCallBack is not called, so the listener gets no
                // result for this request after a network failure.
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });

    }

    public void getBrandTemaiHotGoods() {
        RequestManage.getBrandTemaiHotGoods(new RequestCallback() {
            @Override
            public void Success(Object data) {
                ResultResponse<List<BrandDayGoodsModelList>> result = JSON.parseObject(JSON.toJSONString(data),
                        new TypeReference<ResultResponse<List<BrandDayGoodsModelList>>>() {
                        });
                if (result.status == ResultResponse.SUCCESS_200) {
                    // Content here is a list of BrandDayGoodsModelList, whereas getzhongcao
                    // expects a single object of that type.
                    mCallBack.dataResult(true, "getBrandTemaiHotGoods", result.status, result.content, result.msg);
                } else {
                    mCallBack.dataResult(false, "getBrandTemaiHotGoods", result.status, result.state, result.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 种草专区
     */
    public void getzhongcao() {
        RequestManage.getzhongcao(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Parsed as one BrandDayGoodsModelList rather than a list, so the content handed
                // to the listener is a single object.
                ResultResponse<BrandDayGoodsModelList> result = JSON.parseObject(JSON.toJSONString(data),
                        new TypeReference<ResultResponse<BrandDayGoodsModelList>>() {
                        });
                if (result.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getzhongcao", result.status, result.content, result.msg);
                } else {
                    mCallBack.dataResult(false, "getzhongcao", result.status, result.state, result.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 商品分类列表
     */


    public void getCategoryListByBrandId() {
        // No brand id is sent; the request takes only the callback. The content is parsed as a
        // list of CategoryBean.
        RequestManage.getCategoryListByBrandId(new RequestCallback() {
            @Override
            public void Success(Object data) {
                ResultResponse<List<CategoryBean>> result = JSON.parseObject(JSON.toJSONString(data),
                        new TypeReference<ResultResponse<List<CategoryBean>>>() {
                        });
                if (result.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getCategoryListByBrandId", result.status, result.content, result.msg);
                } else {
                    mCallBack.dataResult(false, "getCategoryListByBrandId", result.status, result.state, result.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

}
