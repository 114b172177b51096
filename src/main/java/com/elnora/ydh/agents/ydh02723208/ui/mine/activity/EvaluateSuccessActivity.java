/*
 * Shown after a comment is submitted: it sizes a header to the status bar, loads recommended goods
 * into a two-column grid and offers back, view-evaluation and return-home actions. init creates
 * its own GoodsPresenter and requests recommendations, and the response comes back through
 * dataResult, which fills GoodsRecommendAdapter. Tapping a recommended goods item opens its detail
 * page and closes this screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.GoodsPresenter;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

/**
 * 评价成功页面
 */
public class EvaluateSuccessActivity extends TBActivity implements DataViewCallBack {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.head_status_lin)
    LinearLayout headLin;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.up_icon)
    ImageView mBack;
    private GoodsRecommendAdapter mAdapter;
    /**
     * Created in init rather than through initViewCall, which returns null here.
     */
    GoodsPresenter goodsPresenter;

    @Override
    public void init() {
        // Makes the header as tall as the status bar height that TBApplication reports.
        ViewUtils.setViewHeight(headLin, TBApplication.getInstance().getCurrentStatusHeight());
        mBack.setImageResource(R.mipmap.user_back_white);
        initRecyclerview();
        goodsPresenter = new GoodsPresenter(this);
        // The request is fired once per init, and the grid stays empty until dataResult handles
        // getRecommendGoods.
        goodsPresenter.getRecommendGoods(1, 4);
    }

    private void initRecyclerview() {
        mAdapter = new GoodsRecommendAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item's nested goods object supplies the id for the detail page.
                        GoodsBean good = mAdapter.getItem(position);
                        DetailOfGoodsActivity.start(good.getGoods().getId());
                        finish();
                    }
                }
        );
    }

    @Override
    public int getLayout() {
        return R.layout.evaluate_success_layout;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter initViewCall() {
        return null;
    }

    @Override
    public void dataResult(boolean status, String action, Object result,  String errorMsg) {
        // Failures and other actions are ignored, leaving the grid as it was.
        if (status) {
            switch (action) {
                case "getRecommendGoods":
                    GoodsListBean community = (GoodsListBean) result;
                    // setList replaces the adapter's data with the returned records.
                    mAdapter.setList(community.getRecords());
                    break;

            }
        }

    }

    @Override
    public void refresh() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @OnClick(value = {R.id.up_icon,R.id.look_pingjia,R.id.return_home})
    void handle(View view) {
        switch (view.getId()) {
            // Back and view-evaluation both just close this screen.
            case R.id.up_icon:
            case R.id.look_pingjia:
                finish();
                break;
            case R.id.return_home://返回首页
                // Passes HomeActivity to finishOthersActivity and does not call finish itself, so
                // closing this screen is left to AppManager.
                AppManager.getInstance().finishOthersActivity(HomeActivity.class);
                break;
        }
    }

    /**
     * Binds each recommended GoodsBean to the item_evaluate_commend layout, showing its image and
     * price.
     */
    static class GoodsRecommendAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

        GoodsRecommendAdapter() {
            super(R.layout.item_evaluate_commend);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean item) {
            // The image URL is the image host prefix plus the goods image value.
            GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.getGoods().getGoodsImage(), helper.findView(R.id.img));
            PriceTextView price = helper.findView(R.id.tv_price);
            // The price is set only when findView finds tv_price; its text is ¥ followed by what
            // changeF2Y returns for the goods price.
            if (price != null) {
                price.setText("¥"+ StringUtil.changeF2Y(item.getGoods().getGoodsPrice()));
            }
        }
    }
}
