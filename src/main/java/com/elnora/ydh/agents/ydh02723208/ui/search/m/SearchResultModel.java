/*
 * Runs the search requests behind the result screen, one per search type, and passes each parsed
 * reply to the DataResultCallback given at construction. Each request asks for 20 items of the
 * given page and converts the raw response into a CommonEntity of the matching type by serializing
 * it and re-parsing it with fastjson. Every result is reported with key "" and type 200, so the
 * callback alone cannot tell the search types apart.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.m;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.search.SearchGoodsEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

public class SearchResultModel extends TBModel {

    public SearchResultModel(DataResultCallback callback) {
        super(callback);
    }



    /**
     * 综合搜索
     */
    public void searchComprehensiveList(int page, String key){

    }

    /**
     * 搜索商品
     */
    public void searchGoodsList(int page, String key) {
        RequestManage.queryGoodsByKey(page, 20, key, new RequestCallback() {
            @Override
            public void Success(Object response) {
                // Round-tripping through JSON turns whatever object the request layer returns into
                // the typed CommonEntity<SearchGoodsEntity>.
                CommonEntity<SearchGoodsEntity> entity = JSON.parseObject(JSON.toJSONString(response), new TypeReference<CommonEntity<SearchGoodsEntity>>() {
                });
                // A reply that is null or fails isReqSuccess makes no callback at all, so the
                // caller hears nothing for that page.
                if (entity != null && entity.isReqSuccess())
                    mCallBack.dataResult(true, "", 200, entity.content, entity.msg);
            }

            @Override
            public void Failure(Call call, Throwable e) {
                // Failures also report type 200; the message is the throwable's text, or "" when
                // there is no throwable.
                mCallBack.dataResult(false, "", 200, null, e != null ? e.getMessage() : "");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 圈子
     */
    public void searCircleList(int page, String key) {
        // A user with an empty id is sent as "-1"; in this call the page size 20 comes before the
        // key.
        RequestManage.queryArticleByKey(page,
                TextUtils.isEmpty(SaveData.getUserID()) ? "-1" : SaveData.getUserID(),
                20
                , key, new RequestCallback() {
                    @Override
                    public void Success(Object response) {
                        // Circle replies parse as CommonEntity<ArticleVo> and use the same success
                        // check as goods.
                        CommonEntity<ArticleVo> entity = JSON.parseObject(JSON.toJSONString(response), new TypeReference<CommonEntity<ArticleVo>>() {
                        });
                        if(entity != null && entity.isReqSuccess()){
                            mCallBack.dataResult(true, "", 200, entity.content, entity.msg);
                        }
                    }

                    @Override
                    public void Failure(Call call, Throwable e) {
                        mCallBack.dataResult(false, "", 200, null, e != null ? e.getMessage() : "");
                    }

                    @Override
                    public void end() {

                    }
                });
    }

    /**
     * 设计图
     */
    public void searchDesignDrawing(int page, String key) {
        // The designer listing is queried with "" and "true" before the key, and the page size is
        // passed as the string "20".
        RequestManage.getDesignerList(page,"", "true", key, "20",new RequestCallback() {
            @Override
            public void Success(Object response) {
                CommonEntity<DesignerVo> entity = JSON.parseObject(JSON.toJSONString(response), new TypeReference<CommonEntity<DesignerVo>>() {
                });
                if (entity != null && entity.isReqSuccess())
                    mCallBack.dataResult(true, "", 200, entity.content, entity.msg);
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "", 200, null, e != null ? e.getMessage() : "");
            }

            @Override
            public void end() {

            }
        });
    }

    @Override
    protected void init() {

    }


}
