package com.elnora.ydh.agents.ydh02723208.ui.search.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.search.m.SearchResultModel;

/**
 * Forwards the four searches to SearchResultModel and relays replies to the view.
 */
public class SearchResultPresenter extends TBPresenter<DataCallBack> {


    /**
     * Created once super(callBack) has returned, before any search method can run.
     */
    private SearchResultModel model = new SearchResultModel(this);

    public SearchResultPresenter(TBViewCallBack callBack) {
        super(callBack);
    }

    /**
     * 综合搜索
     */
    public void searchComprehensiveList(int page, String key){
        model.searchComprehensiveList(page,key);
    }

    /**
     * 搜索商品
     */
    public void searchGoodsList(int page, String key) {
        model.searchGoodsList(page,key);
    }

    /**
     * 圈子
     */
    public void searCircleList(int page, String key) {
        model.searCircleList(page, key);
    }

    /**
     * 设计图
     */
    public void searchDesignDrawing(int page, String key) {
        model.searchDesignDrawing(page, key);
    }

    /**
     * SearchResultModel reports every search with key "", so the view gets the same key for
     * every search type; on false msg is shown as a toast and a null reply ends the spinners.
     */
    @Override
    public void dataResult(boolean b, String key, int type, Object response, String msg) {
        if(b){
            view.dataResult(key, response);
        }else{
            view.showToast(msg);
            view.dataResult(key, null);
        }
    }

    @Override
    protected void failure(String key, int type, String msg) {

    }

    @Override
    protected void success(String key, int type, Object response) {

    }
}
