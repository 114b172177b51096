/*
 * Presenter that creates a SearchBrandModel reporting back to itself, and overrides the result
 * hooks with empty bodies, so replies go no further.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.p;

import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.search.m.SearchBrandModel;
import com.elnora.ydh.agents.ydh02723208.ui.search.v.SearchBrandViewCallback;

public class SearchBrandPresenter extends TBPresenter {


    /**
     * This field initializer runs after super(callback), so the model is created once TBPresenter
     * has stored the view callback.
     */
    private SearchBrandModel model = new SearchBrandModel(this);


    public SearchBrandPresenter(SearchBrandViewCallback callback){
        super(callback);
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
