/*
 * Shows one designer's profile and case list, which are loaded through DesignerInfoPresenter.
 * start opens this activity with the designer id, and getDesignerId reads that id back from the
 * intent's "p0" string extra. initData asks the presenter for the designer, which was built with
 * this activity as its view, and the result arrives in showDesignerInfo. That method fills the
 * header, hands the quote list to a two-column grid, and records the chat details. The chat button
 * later caches those details and opens a session keyed by the designer's phone value.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.designer.p.DesignerInfoPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.v.DesignerInfolView;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.DesignerCaseAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.Objects;

import timber.log.Timber;

public class DesignerInfoDetailActivity extends BaseMvpActivity<DesignerInfoPresenter> implements DesignerInfolView {
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.to_designer)
    Button mBtnDesigner;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.head_img)
    RoundedImageView mHead;
    @BindView(R.id.tv_nick_name)
    TextView mNickName;
    @BindView(R.id.tv_type)
    TextView mType;
    /**
     * huanxinId is overwritten from entity.phone on every load, but name and head are only updated
     * when that value is non-empty; handle reads all three.
     */
    private String designerName;
    private String designerHead;
    private String huanxinId;
    /**
     * Needs no Context, because AppManager opens the activity and passes keyText as its argument.
     */
    public static void start(String keyText) {
        Timber.tag("ddk.tb").d("设计师 id =" + keyText);
        AppManager.getInstance().openActivity(DesignerInfoDetailActivity.class, keyText);
    }
    private DesignerCaseAdapter mDesignerCaseAdapter;
    @Override
    public DesignerInfoPresenter initPresenter(UIController uICallBack) {
        return new DesignerInfoPresenter(uICallBack, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.designer_info_detail_layout;
    }

    @Override
    public void initView(Bundle bundle) {
        createActionBar().setLeftBack(R.mipmap.user_back_white)
                .setTitleContent("设计师详情")
                .setTitleBgColor(R.color.colorFF3939)
                .setTitleContentColor(R.color.colorFFFFFF)
                .hideUnderLine();
        initRecyclerview();
    }

    @Override
    public void initData() {
        // Only triggers the request; the view is filled when the presenter calls showDesignerInfo.
        mPresenter.getDesignerInfo();
    }

    private void initRecyclerview() {
        mDesignerCaseAdapter = new DesignerCaseAdapter();
        // Two columns, so the cases are laid out in pairs.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mDesignerCaseAdapter);
        // A zero change duration makes item updates replace content without the default change
        // animation. requireNonNull throws if the item animator has been removed.
        Objects.requireNonNull(mRecyclerView.getItemAnimator()).setChangeDuration(0);
        // Both spacing values are 10dp converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(DpUtils.dip2px(this, 10), DpUtils.dip2px(this, 10), true));
        // i is the adapter position, so the tapped quote's id is passed to the plan design detail
        // screen.
        mDesignerCaseAdapter.setOnItemClickListener((adapter, view, i) -> {
            DesignerEntity.QuoteListEntity quoteListEntity = mDesignerCaseAdapter.getItem(i);
            PlanDesignDetailActivity.start(this,1, quoteListEntity.id);
        });
    }

    @Override
    public String getDesignerId() {
        // Returns null if the activity was opened without the "p0" extra.
        return getIntent().getStringExtra("p0");
    }

    @Override
    public void showDesignerInfo(DesignerEntity entity) {
        // A null entity is treated as a load failure: the user sees a toast and the screen closes.
        if (entity != null) {
            ImageLoader.with(this).setNetworkUrl(entity.avatar)
                    .setPlaceHolderResId(R.mipmap.icon_head_default).into(mHead);
            mNickName.setText(entity.corpName);
            mType.setText(entity.designerStyle);
            mContent.setText(entity.designerDesc);
            // The phone value doubles as the chat account id, and the chat button is only made
            // visible here, when that id is non-empty.
            huanxinId = entity.phone;
            if (!TextUtils.isEmpty(huanxinId)) {
                mBtnDesigner.setVisibility(View.VISIBLE);
                designerHead = entity.avatar;
                designerName = entity.corpName;
            }
            // setList replaces any cases shown before with this designer's quote list.
            mDesignerCaseAdapter.setList(entity.quoteList);
        } else {
            ToastUtils.makeText("获取设计师信息失败");
            finish();
        }
    }

    @OnClick({R.id.to_designer})
    void handle(View view) {
        if (view.getId() == R.id.to_designer) {
            // Caches the name and the full avatar URL under the chat id before the session opens;
            // the full URL is the image base URL with the avatar path appended.
            UserCacheManager.save(huanxinId, designerName, UrlConstants.getImageUrl() + designerHead);
            SessionListActivity.start(this, huanxinId);
        }

    }
}
