/*
 * Presenter typed for SearchCityViewCallback views; its result hooks are empty, so any result
 * passed to it is dropped, and it creates no model.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.p;

import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.search.v.SearchCityViewCallback;

public class SearchCityPresenter extends TBPresenter<SearchCityViewCallback> {
    /**
     * Accepts any TBViewCallBack and passes it to TBPresenter unchanged.
     */
    public SearchCityPresenter(TBViewCallBack callBack) {
        super(callBack);
    }

    @Override
    public void dataResult(boolean isSuccess, String key, int type, Object response, String msg) {

    }

    @Override
    protected void failure(String key, int type, String msg) {

    }

    @Override
    protected void success(String key, int type, Object response) {

    }
}
