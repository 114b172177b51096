/*
 * Shows one decoration quote in detail: a total and per-square-metre price with a pie chart of
 * five room costs, a 3D cover image, a six-row material list and, once supplied, a designer card.
 * getInstance packs the case entity, the quote id and a flag into the arguments. initView attaches
 * an empty list adapter, and initData reads the arguments back and fills the price, image and list
 * sections from the shared mDetailEntity. setDesignerData is public and fills the designer card
 * separately, whenever its caller has that data.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter.DesignerPlanAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter.DesignerTagAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.DesignerInfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.weight.PieChartView;
import com.obtalio.tbcommon.base.activity.WebH5Activity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuotationsDetailFragment extends BaseFragment {
    /**
     * Each annotated field is assigned by the binding class from the inflated layout and set back
     * to null on unbind, so these are null before binding and after unbind.
     */
    @BindView(R.id.mPieChartView)
    PieChartView mPieChartView;
    @BindView(R.id.mRecyclerViewDetail)
    RecyclerView mRecyclerViewDetail;
    @BindView(R.id.mTvTotalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.mTvAveragePrice)
    TextView mTvAveragePrice;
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
    @BindView(R.id.mIv3DImage)
    ImageView mIv3DImage;
    @BindView(R.id.mTvProjectCount)
    TextView mTvProjectCount;

    @BindView(R.id.mLayoutDesigner)
    LinearLayout mLayoutDesigner;
    @BindView(R.id.item_designer_child_icon)
    ImageView mIvDesignerAvatar;
    @BindView(R.id.item_designer_child_name)
    TextView mTvDesignerName;
    @BindView(R.id.item_designer_child_title)
    TextView mTvDesignerLabel;
    @BindView(R.id.item_designer_child_experience)
    TextView mTvDesignerExperience;
    @BindView(R.id.item_designer_child_cost)
    TextView mTvDesignerPrice;
    @BindView(R.id.item_designer_child_styles)
    RecyclerView mRecyclerViewStyles;
    @BindView(R.id.item_designer_child_show)
    RecyclerView mRecyclerViewPic;
    @BindView(R.id.item_designer_child_remark)
    TextView mTvRemark;
    @BindView(R.id.item_designer_child_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.mTvEstimateHint)
    TextView mTvEstimateHint;

    /**
     * Created in initView and filled by setDetailListData, so initView has to run before initData.
     */
    private QuotationsDetailAdapter mAdapter;
    /**
     * Read from the arguments in initData; the three set...Data methods all read it, so it must be
     * assigned before any of them runs.
     */
    private QuotationsDetailEntity.DecorationCaseEntity mDetailEntity;

    //作为参数
    private String quoteId;

    /**
     * Stores everything the fragment displays in its arguments under the keys "data", "quoteId"
     * and "isCreateHome", which initData reads back by the same names.
     */
    public static QuotationsDetailFragment getInstance(QuotationsDetailEntity.DecorationCaseEntity detailEntity, String quoteId, boolean isCreateHome) {
        Bundle args = new Bundle();
        args.putSerializable("data", detailEntity);
        args.putString("quoteId", quoteId);
        args.putBoolean("isCreateHome",isCreateHome);
        QuotationsDetailFragment fragment = new QuotationsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_quotations_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerViewDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QuotationsDetailAdapter();
        mRecyclerViewDetail.setAdapter(mAdapter);   //刚开始这个列表就相当于空了，后来调用了setList就有了
    }

    @Override
    public void initData() {
        // getArguments() is used directly here, so the fragment must be created through
        // getInstance.
        mDetailEntity = (QuotationsDetailEntity.DecorationCaseEntity) getArguments().getSerializable("data");
        // The estimate hint is hidden only when the flag is true; a missing flag defaults to false
        // and leaves the hint visible.
        if(getArguments().getBoolean("isCreateHome",false))
            mTvEstimateHint.setVisibility(View.GONE);
        quoteId = getArguments().getString("quoteId");
        // These three only read mDetailEntity and set views, and all must come after the entity is
        // read above.
        setPieChartData();
        set3DImageData();
        setDetailListData();
    }

    @OnClick({R.id.mIv3DImage, R.id.mTvToCase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIv3DImage:
                // The tag is the 3D link stored by set3DImageData; with no link the tap does
                // nothing.
                if (view.getTag() != null) {
                    WebH5Activity.start(getContext(), "", view.getTag().toString(), true);
                }
                break;
            case R.id.mTvToCase:
                // Opens the plan detail screen with the value 1 and the quote id passed in through
                // getInstance.
                PlanDesignDetailActivity.start(getActivity(),1,getQuoteId());
                break;
        }
    }

    private String getQuoteId(){
        return quoteId;
    }

    private void setPieChartData() {  //设置表的数据
        QuotationsDetailEntity.DecorationCaseEntity entity = mDetailEntity;
        //取小数点后两位，四舍五入
        String totalPrice = new BigDecimal(entity.totalPrice / 10000f).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // The total is shown in units of ten thousand, rounded half-up to two places: a totalPrice
        // of 123456 becomes 12.3456 and is shown as 总价约12.35万.
        mTvTotalPrice.setText("总价约" + totalPrice + "万");
        mTvAveragePrice.setText("均价" + "\u00A5" + entity.averagePrice + "/m\u00B2");
        mTvRestaurant.setText(entity.restaurant + "元");
        mTvBedroom.setText(entity.bedroom + "元");
        mTvKitchen.setText(entity.kitchen + "元");
        mTvToilet.setText(entity.toilet + "元");
        mTvOther.setText(entity.other + "元");
        //设置扇形图
        List<PieChartView.PieChartEntity> pieChartList = new ArrayList<>();
        // Each slice value is that room's cost over totalPrice times 100, in the same order as the
        // five labels above, each with its own fixed color.
        pieChartList.add(new PieChartView.PieChartEntity(Color.parseColor("#DC308E"), (entity.restaurant / entity.totalPrice) * 100));
        pieChartList.add(new PieChartView.PieChartEntity(Color.parseColor("#7ABCCC"), (entity.bedroom / entity.totalPrice) * 100));
        pieChartList.add(new PieChartView.PieChartEntity(Color.parseColor("#6084D4"), (entity.kitchen / entity.totalPrice) * 100));
        pieChartList.add(new PieChartView.PieChartEntity(Color.parseColor("#FBC848"), (entity.toilet / entity.totalPrice) * 100));
        pieChartList.add(new PieChartView.PieChartEntity(Color.parseColor("#DADADA"), (entity.other / entity.totalPrice) * 100));
        mPieChartView.setDate(pieChartList);
    }

    /**
     * Stores the 3D link as the image's tag, which onClick reads when the image is tapped.
     */
    private void set3DImageData() {  //设置图片数据
        QuotationsDetailEntity.DecorationCaseEntity entity = mDetailEntity;
        ImageLoader.with(this)
                .setNetworkUrl(entity.smallCoverPic)
                .into(mIv3DImage);
        mIv3DImage.setTag(entity.link3d);
    }

    private void setDetailListData() {  //设置详情数据
        QuotationsDetailEntity.DecorationCaseEntity entity = mDetailEntity;
        // The header count comes from sortTotalCount as given, not from the six rows built below.
        mTvProjectCount.setText("共计" + entity.sortTotalCount + "项");

        // One row per material group in a fixed order, each built from that group's count, price
        // and material list fields on the entity.
        List<QuotationsDetailEntity.DecorationCaseListEntity> list = new ArrayList<>();
        list.add(new QuotationsDetailEntity.DecorationCaseListEntity("基装", entity.baseTotalCount, entity.baseTotalPrcie, entity.baseMaterials));
        list.add(new QuotationsDetailEntity.DecorationCaseListEntity("主材", entity.mainTotalCount, entity.mainTotalPrcie, entity.mainMaterials));
        list.add(new QuotationsDetailEntity.DecorationCaseListEntity("家具", entity.furnitureTotalCount, entity.furnitureTotalPrcie, entity.furnitureMaterials));
        list.add(new QuotationsDetailEntity.DecorationCaseListEntity("家电", entity.electricaTotalCount, entity.electricaTotalPrcie, entity.electricaMaterials));
        list.add(new QuotationsDetailEntity.DecorationCaseListEntity("窗帘", entity.curtainTotalCount, entity.curtainTotalPrcie, entity.curtainMaterials));
        list.add(new QuotationsDetailEntity.DecorationCaseListEntity("灯具", entity.lampsTotalCount, entity.lampsTotalPrcie, entity.lampsMaterials));

        mAdapter.setList(list);
    }

    /**
     * Fills and shows the designer card; id is captured by the card's click listener. A repeat
     * call rebuilds the card's adapters and replaces that listener.
     */
    public void setDesignerData(QuotationsDetailDesignerEntity entity,String id) {  //设置报价设计师的数据
        // Only the outer layout is checked for null; the rest of the method uses the bound views
        // directly, so the view must still be bound when this is called.
        if (mLayoutDesigner != null) {
            mLayoutDesigner.setVisibility(View.VISIBLE);
        }
        //头像
        ImageLoader.with(this)
                .setNetworkUrl(entity.designerHead)
                .setShowCircleAvatar(true)
                .into(mIvDesignerAvatar);
        mTvDesignerName.setText(entity.designerName);
        // Level codes "1", "2" and "3" map to three title labels; any other value, an empty string
        // or null hides the label.
        if (!TextUtils.isEmpty(entity.designerLevel)) {
            mTvDesignerLabel.setVisibility(View.VISIBLE);
            switch (entity.designerLevel) {
                case "1":
                    mTvDesignerLabel.setText("经营设计师");
                    break;
                case "2":
                    mTvDesignerLabel.setText("主任设计师");
                    break;
                case "3":
                    mTvDesignerLabel.setText("首席设计师");
                    break;
                default:
                    mTvDesignerLabel.setText("");
                    mTvDesignerLabel.setVisibility(View.GONE);
                    break;
            }
        } else {
            mTvDesignerLabel.setVisibility(View.GONE);
        }

        mTvDesignerExperience.setText(entity.designerYear + "年经验");
        // The reservation control keeps its space (INVISIBLE), while the divider below is removed
        // from layout (GONE).
        findViewById(R.id.item_designer_child_reservation).setVisibility(View.INVISIBLE);
        mTvDesignerPrice.setText("设计费：" + StringUtil.changeF2Y(entity.designerMin) + "-" + StringUtil.changeF2Y(entity.designerMax) + "元/m\u00B2");
        findViewById(R.id.mViewLine).setVisibility(View.GONE);
        // Styles and pictures start hidden and are shown again only when there is data, so a
        // repeat call with less data does not leave an earlier list showing.
        mRecyclerViewStyles.setVisibility(View.GONE);
        // designerStyle is split on commas into tags: "a,b" gives two tags.
        if (!TextUtils.isEmpty(entity.designerStyle)) {
            String[] values = entity.designerStyle.split(",");
            if (!(values == null || values.length <= 0)) {
                List<String> style = Arrays.asList(values);
                mRecyclerViewStyles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                DesignerTagAdapter adapterTag = new DesignerTagAdapter(style);
                mRecyclerViewStyles.setAdapter(adapterTag);
                mRecyclerViewStyles.setVisibility(View.VISIBLE);
            }
        }
        mRecyclerViewPic.setVisibility(View.GONE);
        // At most three items go into the three-column grid: with five, only indexes 0 to 2 are
        // shown; with three or fewer, all of them are.
        if (!(entity.smallCoverPic == null || entity.smallCoverPic.isEmpty())) {
            mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (entity.smallCoverPic.size() > 3) {
                DesignerPlanAdapter adapterPic = new DesignerPlanAdapter(entity.smallCoverPic.subList(0, 3));
                mRecyclerViewPic.setAdapter(adapterPic);
                // Tapping a picture opens that item's plan detail with the value 1 and the item
                // id; a null item is ignored.
                adapterPic.setOnItemClickListener((adapter, view, position) -> {
                    DesignerBean.Quote  item = adapterPic.getItem(position);
                    if (item != null) {
                        PlanDesignDetailActivity.start(getContext(),1,item.id);
                    }
                });
            } else {
                DesignerPlanAdapter adapterPic = new DesignerPlanAdapter(entity.smallCoverPic);
                mRecyclerViewPic.setAdapter(adapterPic);
                adapterPic.setOnItemClickListener((adapter, view, position) -> {
                    DesignerBean.Quote  item = adapterPic.getItem(position);
                    if (item != null) {
                        PlanDesignDetailActivity.start(getContext(),1,item.id);
                    }
                });
            }
            mRecyclerViewPic.setVisibility(View.VISIBLE);
        }
        mTvRemark.setText(entity.designerDesc);
        mTvCompanyName.setText(entity.companyName);
        // The card is looked up again by id, and its tap opens the designer info page for the id
        // given to this method.
        findViewById(R.id.mLayoutDesigner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DesignerInfoActivity.start(id);
            }
        });
    }
}
