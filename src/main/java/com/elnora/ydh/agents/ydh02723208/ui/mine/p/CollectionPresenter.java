/*
 * Ties a CollectionModel to a CollectionViewCallback through TBPresenter. All three result hooks
 * have empty bodies, so this class passes no result on to the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.CollectionModel;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.CollectionViewCallback;

public class CollectionPresenter extends TBPresenter<CollectionViewCallback> {

    /**
     * Field initializers run after TBPresenter's constructor returns, so the model is built only
     * after super(view) has completed.
     */
    private CollectionModel model = new CollectionModel(this);

    public CollectionPresenter(CollectionViewCallback view) {
        super(view);
    }

    @Override
    protected void success(String tag, int id, Object response) {

    }

    @Override
    protected void failure(String tag, int id, String message) {

    }

    @Override
    public void dataResult(boolean success, String tag, int id, Object response, String message) {

    }
}
