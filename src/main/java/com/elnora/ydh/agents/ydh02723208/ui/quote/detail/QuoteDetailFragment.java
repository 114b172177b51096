/*
 * Fragment that shows a quote's detail: a cover image linking to a 3D view, an itemized price list
 * with count and total, and a designer card with style tags and up to three cases. initData starts
 * the presenter's requests together, and their results arrive through the view callbacks in any
 * order. A loading view covers the page until the list callback gets a non-null list. The "type"
 * argument selects the order list or the preview list. showDetail also stores the plan detail and
 * posts it on EventBus.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.event.QuoteDataEvent;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.DesignerCaseAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.QuoteDetailAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.TextStyleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteEntity;
import com.elnora.ydh.agents.ydh02723208.weight.PieChartView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.WebH5Activity;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class QuoteDetailFragment extends BaseMvpFragment<QuotationsDetailPresenter> implements QuotationsDetailView {
    @BindView(R.id.mTvTotalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.mTvAveragePrice)
    TextView mTvAveragePrice;
    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    @BindView(R.id.mTvProjectCount)
    TextView mTvProjectCount;

    private QuoteDetailAdapter mAdapter;
    private TextStyleAdapter mTextStyleAdapter;
    private DesignerCaseAdapter mDesignerCaseAdapter;

    @BindView(R.id.mIv3DImage)
    ImageView mIv3DImage;

    @BindView(R.id.mPieChartView)
    PieChartView mPieChartView;

    @BindView(R.id.mTvRestaurant)
    TextView mTvRestaurant;
    @BindView(R.id.mTvBedroom)
    TextView mTvBedroom;
    @BindView(R.id.mTvKitchen)
    TextView mTvKitchen;
    @BindView(R.id.mTvToilet)
    TextView mTvToilet;
    @BindView(R.id.mTvOther)
    TextView mTvOther;
    @BindView(R.id.mLayoutDesigner)
    LinearLayout mLayoutDesigner;
    @BindView(R.id.mDesignerHead)
    ImageView mDesignerHead;
    @BindView(R.id.mTvDesignerName)
    TextView mTvDesignerName;
    @BindView(R.id.mTvDesignerExperience)
    TextView mTvDesignerExperience;
    @BindView(R.id.mTvEstimateHint)
    TextView mTvEstimateHint;
    @BindView(R.id.mStyleList)
    RecyclerView mStyleList;
    @BindView(R.id.mDesignerWorkList)
    RecyclerView mDesignerWorkList;
    @BindView(R.id.mRecyclerViewDetail)
    RecyclerView mRecyclerViewDetail;//预览亮点清单

    private QuotationsDetailEntity mDetailEntity;
    /**
     * Set only by showDetail and exposed through getDetailEntity. It stays null until that
     * response arrives.
     */
    private PlanDetailEntity mQuoteEntity;//报价的详情
    private String mDesignerId;

    /**
     * The quote id and type go into the arguments, where getCaseId and getType read them back.
     * Creating the fragment any other way leaves getArguments null.
     */
    public static QuoteDetailFragment getInstance(String quoteId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("quoteId", quoteId);
        bundle.putString("type", type);
        QuoteDetailFragment fragment = new QuoteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected QuotationsDetailPresenter initPresenter(UIController uiController) {
        return new QuotationsDetailPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle bundle) {
        // Stays up until getDetailedList gets a list. If the list request fails, the presenter
        // finishes the screen instead.
        showLoadView("正在生成报价清单...");
        mRecyclerViewDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QuoteDetailAdapter();
        mRecyclerViewDetail.setAdapter(mAdapter);

        mTextStyleAdapter = new TextStyleAdapter();
        mStyleList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The spacing is given in mm and converted to pixels with AutoSizeUtils, so it scales with
        // the screen.
        mStyleList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 14), 0, false));
        mStyleList.setAdapter(mTextStyleAdapter);

        mDesignerCaseAdapter = new DesignerCaseAdapter();
        // Three columns match the cap of three cases that setDesignerData applies.
        mDesignerWorkList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mDesignerWorkList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 29), AutoSizeUtils.mm2px(getActivity(), 29), true));
        mDesignerWorkList.setAdapter(mDesignerCaseAdapter);
        mDesignerCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the clicked case's detail with mode 1 and that item's id.
                PlanDesignDetailActivity.start(getActivity(), 1, mDesignerCaseAdapter.getItem(i).id);
            }
        });
    }

    @Override
    public void initData() {
        // The requests run concurrently. The detail and list callbacks wait out the presenter's
        // timing, while the designer data arrives as soon as it returns.
        mPresenter.selectQuoteAndDesignerOrCenterByQuoteId();
        // Type "1" loads the list from the order endpoint. Any other value, null included, loads
        // the preview list, since TextUtils.equals accepts null.
        if (TextUtils.equals(getType(), "1")) {
            mPresenter.quoteInfoFromOrder();//订单详情
        } else {
            mPresenter.quoteInfo();//预览清单
        }
        // The case id is passed as the designer id parameter.
        mPresenter.getDesignerInfoData(getCaseId());
        TBApplication.getInstance().refreshManage.addOneDemmandYes(getCaseId());
    }

    @OnClick({R.id.mIv3DImage, R.id.mTvToCase})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIv3DImage:
                // The tag holds the link set by showDetail. Until then it is null and the click
                // does nothing.
                if (v.getTag() != null) {
                    WebH5Activity.start(getContext(), "", v.getTag().toString(), true);
                }
                break;
            case R.id.mTvToCase:
                PlanDesignDetailActivity.start(getActivity(), 1, getCaseId());
                break;
        }
    }

    /**
     * 设置报价模块
     */
    private void setPieChartData(QuotationsDetailEntity.DecorationCaseEntity decorationCase) {
        // Dividing by 10000f expresses the total in units of ten thousand. Example: 123456 becomes
        // 12.3456, which rounds half up to "12.35".
        BigDecimal b = new BigDecimal(decorationCase.totalPrice / 10000f);
        String totalPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        mTvTotalPrice.setText("总价约" + totalPrice + "万");//总价
        mTvAveragePrice.setText("均价\u00A5" + decorationCase.averagePrice + "/m\u00B2");//均价
        mTvRestaurant.setText(decorationCase.restaurant + "元");//餐厅预算
        mTvBedroom.setText(decorationCase.bedroom + "元");//卧房预算
        mTvKitchen.setText(decorationCase.kitchen + "元");//厨房预算
        mTvToilet.setText(decorationCase.toilet + "元");//厕所预算
        mTvOther.setText(decorationCase.other + "元");//其他预算

        //设置饼状图数据
        List<PieChartView.PieChartEntity> list = new ArrayList<>();
        // Each slice value is that area's budget divided by the total and times 100, with five
        // slices in a fixed color order.
        list.add(new PieChartView.PieChartEntity(ContextCompat.getColor(getActivity(), R.color.colorFAD681), decorationCase.restaurant / decorationCase.totalPrice * 100));//餐厅预算
        list.add(new PieChartView.PieChartEntity(ContextCompat.getColor(getActivity(), R.color.colorA3A0FB), decorationCase.bedroom / decorationCase.totalPrice * 100));//卧房预算
        list.add(new PieChartView.PieChartEntity(ContextCompat.getColor(getActivity(), R.color.color39C9FF), decorationCase.kitchen / decorationCase.totalPrice * 100));//厨房预算
        list.add(new PieChartView.PieChartEntity(ContextCompat.getColor(getActivity(), R.color.colorFF8373), decorationCase.toilet / decorationCase.totalPrice * 100));//厕所预算
        list.add(new PieChartView.PieChartEntity(ContextCompat.getColor(getActivity(), R.color.colorDADADA), decorationCase.other / decorationCase.totalPrice * 100));//其他预算
        mPieChartView.setDate(list);
    }

    /**
     * 设置顶部3D图
     */
    private void set3DImageData(QuotationsDetailEntity.DecorationCaseEntity decorationCase) {
        // The link is stored as the image's tag for onClick to open.
        ImageLoader.with(this).setNetworkUrl(decorationCase.smallCoverPic).into(mIv3DImage);
        mIv3DImage.setTag(decorationCase.link3d);
    }

    /**
     * 预览亮点清单
     */
    private void setDetailListData(List<QuoteDetailEntity> entities) {
        // Every entry counts as one item. The total parses each price string as a double, so a
        // null or non-numeric price throws. Example: "1500" and "250.5" add up to 1750.5 before
        // StringUtil.changeF2Y formats it.
        mTvProjectCount.setText("共计" + entities.size() + "项");//项目个数
        double allTotal = 0;
        for (QuoteDetailEntity entity : entities) {
            allTotal += Double.parseDouble(entity.price);
        }
        mTvPrice.setText("(总价：\u00A5" + StringUtil.changeF2Y(allTotal) + ")");//列表合计
        // setList replaces the adapter's contents rather than appending.
        mAdapter.setList(entities);
    }

    /**
     * 设置设计师相关
     */
    public void setDesignerData(DesignerEntity designerEntity, String designerId) {
        // The card is shown only for a non-null entity, but the lines below still dereference
        // designerEntity.
        if (mLayoutDesigner != null && null != designerEntity) {
            mLayoutDesigner.setVisibility(View.VISIBLE);
        }
        ImageLoader.with(this).setNetworkUrl(designerEntity.avatar).setPlaceHolderResId(R.drawable.icon_head_default).setShowCircleAvatar(true).into(mDesignerHead);
        mTvDesignerName.setText(designerEntity.corpName);
        mTvDesignerExperience.setText(designerEntity.designerYear + "年经验");

        // Styles are split on "、", so "A、B" becomes two tags. A string without the separator
        // becomes a single tag.
        if (!TextUtils.isEmpty(designerEntity.designerStyle)) {
            if (designerEntity.designerStyle.contains("、")) {
                String[] styleStr = designerEntity.designerStyle.split("、");
                for (String style : styleStr) {
                    // addData appends to the tag adapter's existing items.
                    mTextStyleAdapter.addData(style);
                }
            } else {
                mTextStyleAdapter.addData(designerEntity.designerStyle);
            }
        }

        if (designerEntity.quoteList != null ) {
            // Only the first three cases are shown. subList is a view backed by the entity's list.
            if (designerEntity.quoteList.size() > 3) {
                mDesignerCaseAdapter.setList(designerEntity.quoteList.subList(0, 3));
            } else {
                mDesignerCaseAdapter.setList(designerEntity.quoteList);
            }
        }

        //定制师点击，进入定制师详情
        findViewById(R.id.mLayoutDesigner).setOnClickListener(view -> {
            DesignerInfoDetailActivity.start(designerId);
        });
    }

    public PlanDetailEntity getDetailEntity() {
        return mQuoteEntity;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_quotations_detail;
    }

    private String getType() {
        return getArguments().getString("type");
    }

    @Override
    public String getCaseId() {
        return getArguments().getString("quoteId");
    }

    /**
     * Empty: this screen does not use the results of getQuotationsDetailData or quoteDetail.
     */
    @Override
    public void getQuotationsDetailData(QuotationsDetailEntity entity) {
    }

    @Override
    public void getQuoteDetail(QuoteEntity entity) {

    }

    @Override
    public void showDetail(PlanDetailEntity entity) {
        // The value is stored even when null, in which case getDetailEntity returns null and
        // neither the image nor the event is updated.
        mQuoteEntity = entity;
        if (mQuoteEntity != null) {
            //设置信息数据，报价单
            ImageLoader.with(this).setNetworkUrl(mQuoteEntity.smallCoverPic).into(mIv3DImage);
            mIv3DImage.setTag(mQuoteEntity.planUrl);
            // Sends the detail to any EventBus subscribers of QuoteDataEvent.
            EventBus.getDefault().post(new QuoteDataEvent(mQuoteEntity));
        }
    }

    @Override
    public void getDetailedList(List<QuoteDetailEntity> entities) {
        // A null list leaves the loading view showing.
        if (entities != null) {
            showContentView();
            setDetailListData(entities);
        }
    }

    @Override
    public void getDesignerInfoData(DesignerEntity designerEntity) {
        if (designerEntity != null) {
            // The id comes from the response and is passed on so the card's click opens that
            // designer.
            mDesignerId = designerEntity.id;
            setDesignerData(designerEntity, mDesignerId);
        }
    }
}
