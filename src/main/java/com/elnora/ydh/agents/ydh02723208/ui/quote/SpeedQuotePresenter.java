/*
 * Backs the quick-quote screen. It loads decoration styles and asks the server to generate a quote
 * from house type, style, village, area and image. It also submits a demand built from those
 * fields plus the user id and fetches a daily value. Each request goes through requestHttpData
 * with its own tag and reports to the SpeedQuoteView in mUIView. Style loading and quote
 * generation show a load dialog and report null on failure; the other two report only on success.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationsDetailEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class SpeedQuotePresenter extends BasePresenter<SpeedQuoteView> {
    public SpeedQuotePresenter(UIController uiController, SpeedQuoteView v) {
        super(uiController, v);
    }

    public void getAllDecorateStyle() {
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(QuotationsServiceProvider.class).getAllDecorateStyle(), new BaseResultObserver<CommonEntity<List<HouseStyleEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<HouseStyleEntity>> entity) {
                mUIController.dismissLoadDialog();
                // Unlike the village lookups, content is not checked for null here. The view can
                // therefore receive null for a successful reply with no content as well as for a
                // failure.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.getStyleSuccess(entity.content);
                } else {
                    mUIView.getStyleSuccess(null);
                }
            }
        });
    }

    /**
     * All five arguments go into the JSON body exactly as given, with area kept as a string.
     */
    public void generateQuote(String houseTypeName, String decorateStyleName, String villageName, String area, String houseTypeImg) {
        JSONObject object = new JSONObject();
        object.put("houseTypeName", houseTypeName);
        object.put("decorateStyleName", decorateStyleName);
        object.put("villageName", villageName);
        object.put("area", area);
        object.put("houseTypeImg", houseTypeImg);
        mUIController.showLoadDialog();
        // The response type is QuotationsDetailEntity itself, checked with isReqSuccess, and
        // generateSuccess receives its content. This is the only observer here built with
        // constructor arguments.
        requestHttpData("2", mHttpController.getProvider(QuotationsServiceProvider.class).generateQuote(object), new BaseResultObserver<QuotationsDetailEntity>(false, false) {
            @Override
            protected void onRequestComplete(QuotationsDetailEntity entity) {
                mUIController.dismissLoadDialog();
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.generateSuccess(entity.content);
                } else {
                    mUIView.generateSuccess(null);
                }
            }
        });
    }

    public void addOneDemmandNo(String houseTypeName, String decorateStyleName, String villageName, String area, String houseTypeImg) {
        JSONObject object = new JSONObject();
        object.put("houseTypeName", houseTypeName);
        object.put("decorateStyleName", decorateStyleName);
        object.put("villageName", villageName);
        object.put("area", area);
        object.put("houseTypeImg", houseTypeImg);
        // The body repeats the five quote fields from generateQuote and adds the user id from
        // SaveData.
        object.put("userId", SaveData.getUserID());
        requestHttpData("3", mHttpController.getProvider(QuotationsServiceProvider.class).addOneDemmandNo(object), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                // quoteSuccess receives the response content as the quote id. A failure gives the
                // view no callback.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.quoteSuccess(entity.content);
                }
            }
        });
    }

    public void getRandomByDay() {
        requestHttpData("4", mHttpController.getProvider(QuotationsServiceProvider.class).getRandomByDay(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                // The daily value reaches the view only on success. A failure gives the view no
                // callback.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.getRandomByDaySuccess(entity.content);
                }
            }
        });
    }
}
