/*
 * Issues news requests through a NewsModel bound to this presenter: lists, hot list, video list,
 * detail by id, browse count and banner. Results are relayed to the DataCallBack view by tag, and
 * the message is toasted on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.NewsModel;

public class NewsPresenter extends TBPresenter<DataCallBack> {

    private NewsModel model = new NewsModel(this);

    public NewsPresenter(DataCallBack view) {
        super(view);
    }

    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        // Dismisses the loading dialog on every result. In this class only getNewDetailById shows
        // that dialog.
        dismissShowLoad();
        if (isSuccess) {
            view.dataResult(tag, response);
        } else {
            view.showToast(msg);
        }
    }

    public void getNewList() {
        model.getNewList();
    }

    public void getNewHotsList() {
        model.getNewHotsList();
    }

    public void getNewDetailById(String id) {
        // The dialog is shown before the model call so it stays up while the detail request runs,
        // until dataResult dismisses it.
        showLoadDialog();
        model.getNewDetailById(id);
    }

    public void getNewListVideo() {
        model.getNewListVideo();
    }

    public void addBrowseCount(String id) {
        model.addBrowseCount(id);
    }

    public void getBanner(String position) {
        model.getBanner(position);
    }
}
