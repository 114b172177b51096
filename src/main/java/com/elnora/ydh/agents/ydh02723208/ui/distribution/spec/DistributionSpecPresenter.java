/*
 * Fetches the distribution rules image URL from the distribution service and passes it to the
 * view. A loading dialog is shown while the request runs.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.spec;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DistributionSpecPresenter extends BasePresenter<DistributionSpecView> {
	public DistributionSpecPresenter(UIController uiController, DistributionSpecView uiView) {
		super(uiController, uiView);
	}

	public void getDistributionSpec() {
		mUIController.showLoadDialog();
		DistributionServiceProvider service = getProvider(DistributionServiceProvider.class);

		requestHttpData("getDistributionSpec", service.getDistributionSpec(), new BaseResultObserver<CommonEntity<String>>() {
			@Override
			protected void onRequestComplete(CommonEntity<String> entity) {
				// The dialog is dismissed whatever the outcome. The view is updated only for a
				// non-null, successful response, so on failure the screen stays open with no
				// image.
				mUIController.dismissLoadDialog();
				if (entity != null && entity.isReqSuccess()) {
					mUIView.setSpecData(entity.content);
				}
			}
		});
	}
}
