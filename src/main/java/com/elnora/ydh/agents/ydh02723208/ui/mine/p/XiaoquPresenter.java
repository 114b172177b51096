/*
 * Queries communities by a city code and updates a community from a field map, both through a
 * XiaoquModel with the loading dialog shown first. dataResult dismisses the dialog, then forwards
 * successes to the view by tag. Failures become a toast of the error message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.XiaoquModel;

import java.util.Map;

public class XiaoquPresenter extends TBPresenter<DataCallBack> {
    /**
     * 小区模块
     */
    private XiaoquModel model = new XiaoquModel(this);

    public XiaoquPresenter(TBViewCallBack tbViewCallBack) {
        super(tbViewCallBack);
    }

    /**
     * 按名称查询小区
     * @param cityCode
     */
    public void getVillageByTitle(String cityCode){
        showLoadDialog();
        model.getVillageByTitle(cityCode);
    }

    /**
     * 更新小区
     * @param map
     */
    public void updateVillage(Map<String , String> map){
        // The map is passed to the model as given; this presenter adds no fields of its own.
        showLoadDialog();
        model.updateVillage(map);
    }

    @Override
    public void dataResult(boolean success, String tag, int id, Object response, String message) {
        dismissShowLoad();
        if (success) {
            view.dataResult(tag, response);
        } else {
            view.showToast(message);
        }
    }

    @Override
    protected void success(String tag, int id, Object response) {

    }

    @Override
    protected void failure(String tag, int id, String message) {

    }
}
