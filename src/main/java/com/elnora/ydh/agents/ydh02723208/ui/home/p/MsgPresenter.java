/*
 * Starts the unread-count and unread-message requests through a MsgModel bound to this presenter.
 * Results come back through dataResult: on success the tag and response go to the view, so the
 * view tells the two requests apart by tag. On failure the message is shown as a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.MsgModel;

public class MsgPresenter extends TBPresenter<DataCallBack> {

    private MsgModel model=new MsgModel(this);
    public MsgPresenter(TBViewCallBack view) {
        super(view);
    }

    public void getUnReadCount(){
        model.getUnReadCount();
    }

    public void getUnReadMsg(){
        model.getUnReadMsg();
    }


    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        if (isSuccess) {
            view.dataResult(tag, response);
        } else {
            view.showToast(msg);
        }
    }
}
