/*
 * Shows the distribution rules as a single image. initData asks the presenter to fetch the image
 * address, and the presenter calls setSpecData, which loads that URL into the bound ImageView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.spec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * 分销规则
 */
public class DistributionSpecActivity extends BaseMvpActivity<DistributionSpecPresenter> implements DistributionSpecView {

	@BindView(R.id.mIvSpec)
	ImageView mIvSpec;

	/**
	 * Opens this screen from any Context. No extras are needed because the content is fetched once
	 * the screen loads.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, DistributionSpecActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		createActionBar().setTitleContent("分销规则").setLeftBack();
	}

	@Override
	public DistributionSpecPresenter initPresenter(UIController uiController) {
		return new DistributionSpecPresenter(uiController, this);
	}

	@Override
	public void initData() {
		mPresenter.getDistributionSpec();
	}

	@Override
	public void setSpecData(String url) {
		// The presenter calls this only after a successful response, so the image stays empty if
		// the request fails.
		ImageLoader
				.with(this)
				.setNetworkUrl(url)
				.into(mIvSpec);
	}

	@Override
	public int setContentLayoutId() {
		return R.layout.activity_distribution_spec;
	}
}
