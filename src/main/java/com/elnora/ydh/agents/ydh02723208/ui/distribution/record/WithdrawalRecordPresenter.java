/*
 * Fetches one page of withdrawal records from DistributionServiceProvider and hands the result to
 * the view. A load dialog is shown for every request and dismissed when it completes, whatever the
 * outcome. On success, the entity's list and its pageNum go to showRecordData, where pageNum
 * serves as the page count.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.record;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordView> {
    public WithdrawalRecordPresenter(UIController UIController, WithdrawalRecordView mUIView) {
        super(UIController, mUIView);
    }

    public void getWithdrawalRecord(int pageIndex){
        // The dialog appears for refreshes and for load-more pages alike.
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(DistributionServiceProvider.class).getWithdrawalRecord(pageIndex),
                new BaseResultObserver<CommonEntity<WithdrawalRecordEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<WithdrawalRecordEntity> o) {
                mUIController.dismissLoadDialog();
                // A null or failed response still calls showRecordData with null and 0, so the
                // refresh stops and loading more turns off. A success with null content does
                // the same.
                if (o != null && o.isReqSuccess()){
                    if (o.content != null){
                        // pageNum becomes maxPage in the activity; for example, 3 keeps load-more
                        // enabled through page 2.
                        mUIView.showRecordData(o.content.list,o.content.pageNum);
                    }else {
                        mUIView.showRecordData(null,0);
                    }

                }else {
                    mUIView.showRecordData(null,0);
                }
            }
        });
    }

}
