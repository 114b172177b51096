/*
 * Requests the home information list through an InformationModel bound to this presenter and hands
 * a successful list to InformationViewCallback.getInformationListSuccess.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.InformationModel;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.InformationViewCallback;

import java.util.List;

public class InformationPresenter extends TBPresenter<InformationViewCallback> {

    /**
     * Tag sent with the request and matched in dataResult.
     */
    public static final String INFORMATIONLIST = "list";
    private InformationModel model = new InformationModel(this);

    public InformationPresenter(InformationViewCallback view) {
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
        // Only successful results tagged "list" reach the view. Failures and any other tag produce
        // no callback, and a null tag throws NullPointerException in the switch.
        if (isSuccess) {
            switch (tag) {
                case INFORMATIONLIST:
                    List list = (List) response;
                    view.getInformationListSuccess(list);
                    break;
            }
        }
    }

    public void getHomeInformationListRequest() {
        model.getHomeInformationListRequest(INFORMATIONLIST);
    }
}
