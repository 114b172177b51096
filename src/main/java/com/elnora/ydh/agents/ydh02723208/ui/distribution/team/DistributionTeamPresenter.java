/*
 * Requests the team data from the distribution service while a loading dialog is shown, and passes
 * the response content to the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.team;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DistributionTeamPresenter extends BasePresenter<DistributionTeamView> {
	public DistributionTeamPresenter(UIController uiController, DistributionTeamView uiView) {
		super(uiController, uiView);
	}

	public void getDistributionTeamData() {
		mUIController.showLoadDialog();
		DistributionServiceProvider service = getProvider(DistributionServiceProvider.class);

		requestHttpData("1", service.getDistributionTeamData(), new BaseResultObserver<DistributionTeamEntity>() {
			@Override
			protected void onRequestComplete(DistributionTeamEntity entity) {
				// The dialog is dismissed first in every case. On a null or unsuccessful response
				// the screen is finished, whereas the rules screen stays open in the same
				// situation.
				mUIController.dismissLoadDialog();
				if (entity != null && entity.isReqSuccess()) {
					mUIView.getDetailData(entity.content);
				} else {
					mUIController.finish();
				}
			}
		});
	}
}
