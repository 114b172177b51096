/*
 * Shows the quotation offer page: a background advertisement image, a free-offer button and a
 * floating activity image. On resume it asks the presenter for the offer data until a jump type
 * has been received. getOfferData then loads the images, sets which views are visible and stores
 * the jump target. A tap on the free-offer button opens the village search, and a tap on the
 * activity image opens the screen chosen by the stored jumpType with activityId.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.HomeOfferPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.HomeOfferView;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.SearchVillageActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.WebH5Activity;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class HomeOfferFragment extends BaseMvpFragment<HomeOfferPresenter> implements HomeOfferView {
    @BindView(R.id.mIvAd)
    ImageView mIvAd;
    @BindView(R.id.mIvFreeOffer)
    ImageView mIvFreeOffer;
    @BindView(R.id.mIvActivity)
    ImageView mIvActivity;
    @BindView(R.id.head_status_lin)
    LinearLayout headStatusLin;
    /**
     * Both fields start empty. They hold the last received jump target, and an empty jumpType is
     * what makes onResume fetch again.
     */
    private String activityId = "";
    private String jumpType = "";

    @Override
    protected HomeOfferPresenter initPresenter(UIController uiController) {
        return new HomeOfferPresenter(uiController, this);
    }

    @Override
    public void initData() {
        showLoadView();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_home_offer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The ad and activity images start disabled and are enabled only after getOfferData loads
        // an image into them.
        mIvAd.setEnabled(false);
        mIvActivity.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        RxDeviceTool.setLightStatusBar(getActivity(), true);
        // While jumpType is null or empty, each resume fetches again. A null response, or one
        // without a jumpType, therefore leads to another request on the next resume.
        if (TextUtils.isEmpty(jumpType)) {
            mPresenter.getQuotationsHomeData();
        }
    }

    @OnClick({R.id.mIvFreeOffer, R.id.mIvActivity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvFreeOffer:
                SearchVillageActivity.start(getContext());
                break;
            case R.id.mIvActivity:
                quotations();
                break;
        }
    }

    private void quotations() {
        // A null jumpType is treated as empty, and unknown codes do nothing. For example, jumpType
        // "2" with activityId "88" opens the goods detail for "88".
        switch (jumpType == null ? "" : jumpType) {
            case "1"://H5
                WebH5Activity.start(getContext(), "", activityId);
                break;
            case "2": //单品
                DetailOfGoodsActivity.start(activityId);
                break;
            case "3": //看点案例
                ArticleDetail2Activity.start(activityId);
                break;
            case "4": //看点单品关联案例
                DetailInspirationWithGoodsActivity.start(getContext(), activityId);
                break;
            case "5": //拼团
                GroupShoppingDetailActivity.start(getContext(), activityId);
                break;
        }
    }

    @Override
    public void getOfferData(HomeOfferEntity data) {
        // With null data the views and the stored target stay as they were, but the loading view
        // is still replaced by the content view.
        if (data != null) {
            if (!TextUtils.isEmpty(data.backgroundImage)) {
                ImageLoader.with(this)
                        .setNetworkUrl(data.backgroundImage)
                        .into(mIvAd);
                mIvAd.setEnabled(true);
                mIvAd.setVisibility(View.VISIBLE);
                mIvFreeOffer.setVisibility(View.VISIBLE);
            } else {
                mIvAd.setVisibility(View.GONE);
                mIvFreeOffer.setVisibility(View.GONE);
            }

            // The floating image needs both a non-empty URL and isDisplay equal to "1". Otherwise
            // it is hidden, but it is not disabled again.
            if (!TextUtils.isEmpty(data.floatImage) && TextUtils.equals(data.isDisplay, "1")) {
                ImageLoader.with(this)
                        .setNetworkUrl(data.floatImage)
                        .into(mIvActivity);
                mIvActivity.setVisibility(View.VISIBLE);
                mIvActivity.setEnabled(true);
            } else {
                mIvActivity.setVisibility(View.GONE);
            }
            // Stored even when null, so a later resume will fetch again if the server sends no
            // jumpType.
            activityId = data.activityId;
            jumpType = data.jumpType;
        }
        showContentView();
    }
}
