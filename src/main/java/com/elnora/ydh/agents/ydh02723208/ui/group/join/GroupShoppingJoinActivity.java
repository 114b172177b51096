/*
 * Shows one group-buy so a user can join it: start packs the group serial and goods id into the
 * Intent, initData reads them and fires two presenter requests, and the presenter calls back into
 * getGroupBuyDetailsSuccess and getOtherGroupBuyListSuccess. The detail callback stores the bean
 * in infoBean and refreshUI fills the price, title, image, member strip, join button and countdown
 * from it. Both lists and their adapters are set up in initView before any request is sent, so
 * callbacks find the adapters ready. Joining, or tapping another group, opens
 * GroupShoppingDetailActivity and finishes this screen; onDestroy stops the countdown.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingJoinMemberAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingJoinOtherAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailOtherGroupEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyDetailsInfoBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyPersonBean;
import com.elnora.ydh.agents.ydh02723208.weight.CountDownView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GroupShoppingJoinActivity extends BaseMvpActivity<GroupShoppingJoinPresenter> implements GroupShoppingJoinView {

    @BindView(R.id.count_down_view)
    CountDownView mCountDownView;
    @BindView(R.id.group_member_list)
    RecyclerView mGroupMemberList;
    @BindView(R.id.other_group_list)
    RecyclerView mOtherList;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.join_group)
    TextView joinGroup;
    @BindView(R.id.img)
    ImageView goodsIcon;
    @BindView(R.id.join_group_goods_title)
    TextView goodsTitle;
    @BindView(R.id.join_group_goods_discount)
    PriceTextView discount;
    @BindView(R.id.group_not_full)
    View groupNotFull;
    @BindView(R.id.tv_member)
    TextView tv_member;
    private GroupShoppingJoinOtherAdapter mOtherGroupShoppingAdapter;
    private GroupShoppingJoinMemberAdapter groupMemberAdapter;

    private String mGoodsId;
    private String mAssmableSn;
    private GroupBuyDetailsInfoBean infoBean;

    /**
     * Puts the extras under the keys "assmableSn" and "goodsId", which initData reads back by the
     * same names, so both sides must change together.
     */
    public static void start(Context context, String assmableSn, String goodsId){
        Intent intent = new Intent(context,GroupShoppingJoinActivity.class);
        intent.putExtra("assmableSn",assmableSn);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    /**
     * Hands only the goods id to AppManager; initData still looks for the "goodsId" and
     * "assmableSn" extras, so the group serial is null unless AppManager supplies it under that
     * key.
     */
    public static void start(String goodsId){
        AppManager.getInstance().openActivity(GroupShoppingJoinActivity.class,goodsId);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_group_shopping_join_layout;
    }

    @Override
    public GroupShoppingJoinPresenter initPresenter(UIController uiController) {
        return new GroupShoppingJoinPresenter(uiController,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack(R.mipmap.icon_close_white).setTitleContent("示例拼团")
                .setTitleContentColor(R.color.colorFFFFFF).hideUnderLine();
        initMember();
        initOtherGroup();
        ViewUtils.textUnderline(mOriginalPrice);
    }

    @Override
    public void initData() {

        // With no Intent both fields stay null and the two requests below are still sent with null
        // arguments.
        if (getIntent() != null){
            mGoodsId = getIntent().getStringExtra("goodsId");
            mAssmableSn = getIntent().getStringExtra("assmableSn");
        }
        // The detail and other-groups requests are issued back to back and complete independently,
        // each showing and dismissing its own load dialog in the presenter.
        mPresenter.getGroupBuyDetailsRequest(mAssmableSn, mGoodsId);
        mPresenter.getGroupBuyDetailsOtherListRequest(mAssmableSn, mGoodsId);
    }

    private void initMember() {
        groupMemberAdapter = new GroupShoppingJoinMemberAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGroupMemberList.setLayoutManager(layoutManager);
        mGroupMemberList.setAdapter(groupMemberAdapter);
        // A zero change duration stops rows from cross-fading when setList replaces the data.
        mGroupMemberList.getItemAnimator().setChangeDuration(0);
        mGroupMemberList.addItemDecoration(new ItemDividerGrid(30, 0, false));

    }

    private void initOtherGroup() {
        mOtherGroupShoppingAdapter = new GroupShoppingJoinOtherAdapter();
        // Any child click in any row opens the detail screen with the goods id only; the clicked
        // position and that row's group are not passed on.
        mOtherGroupShoppingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Timber.tag("ddk.tb").d("其他团点击");
            jumpGroupDetails();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mOtherList.setLayoutManager(layoutManager);
        mOtherList.setAdapter(mOtherGroupShoppingAdapter);
        mOtherList.getItemAnimator().setChangeDuration(0);
    }

    private void jumpGroupDetails(){
        GroupShoppingDetailActivity.start(this,mGoodsId);
        finish();
    }

    @Override
    public String getGoodsId() {
        return null;
    }

    @OnClick({R.id.join_group, R.id.group_single})
    void  handle(View view){
        switch (view.getId()){
            case R.id.join_group:
                // Disabling the button before starting the next screen keeps a second tap from
                // launching it again while this activity finishes.
                joinGroup.setEnabled(false);
                GroupShoppingDetailActivity.start(this,mGoodsId,mAssmableSn,"");
                finish();
                break;

        }
    }

    @Override
    public void getOtherGroupBuyListSuccess(List<GroupShoppingDetailOtherGroupEntity> data) {
        if (mOtherGroupShoppingAdapter != null){
            mOtherGroupShoppingAdapter.setList(data);
        }
    }

    @Override
    public void getGroupBuyDetailsSuccess(GroupBuyDetailsInfoBean data) {
        this.infoBean = data;
        refreshUI();
    }

    /**
     * Mutates infoBean.assmbleUsers in place by trimming it and appending a placeholder, so it
     * expects one call per freshly received bean; a second call on the same bean would add another
     * placeholder.
     */
    private void refreshUI() {
        if (infoBean == null) {
            return;
        }
        // The group price is turned into a String before StringUtil.changeF2Y formats it and "¥"
        // is prepended; the original price below goes through the other changeF2Y overload.
        String discountPrice = "¥" +StringUtil.changeF2Y(String.valueOf(infoBean.assmblePrice),true);
        Log.d("yfc", "折扣价格ToString ===="+discountPrice);
        discount.setText(discountPrice);
        mOriginalPrice.setText("¥"+StringUtil.changeF2Y(infoBean.origPrice));
        goodsTitle.setText(infoBean.goodsTitle);
        ImageLoader.with(this).setNetworkUrl(ImageConfig.NETWORK_IMAGE_HEAD + infoBean.goodsImage).into(goodsIcon);
        // For totalPerson 3 and disPerson 1 this builds "3人成团,还缺1人", which setNumberTextColor then
        // shows in tv_member using colorFF3939.
        String members = infoBean.totalPerson + "人成团,还缺" + infoBean.disPerson + "人" ;
        StringUtil.setNumberTextColor(this, members, tv_member, R.color.colorFF3939);

        GroupBuyPersonBean desItem = new GroupBuyPersonBean();
        // Keeps at most the first two members; with five users only indices 0 and 1 stay, and
        // subList returns a view, so the add below goes into that view.
        if (infoBean.assmbleUsers !=null && infoBean.assmbleUsers.size() > 2){
            infoBean.assmbleUsers = infoBean.assmbleUsers.subList(0,2);
        }
        if (infoBean.assmbleUsers == null){
            infoBean.assmbleUsers = new ArrayList<>();
        }
        // An empty GroupBuyPersonBean is appended as an extra slot after the real members: two
        // members give three items, and a null list gives just the slot.
        infoBean.assmbleUsers.add(desItem);
        // A group counts as closed when no member is missing or no time remains; then the button
        // shows "拼单已满", loses focus and the extra slot is removed, so only real members are
        // listed.
        if (infoBean.disPerson <= 0 || infoBean.disTime <= 0){
            joinGroup.setText("拼单已满");
            joinGroup.setTextColor(getResources().getColor(R.color.colorFFFFFF));
            infoBean.assmbleUsers.remove(infoBean.assmbleUsers.size()-1);
            ViewUtils.setViewFocusable(joinGroup,false);
        }
        groupMemberAdapter.setList(infoBean.assmbleUsers);
        // The field is normally bound from the layout; a view created here is not attached to any
        // layout, so its countdown runs without being shown.
        if (mCountDownView == null){
            mCountDownView = new CountDownView(this);
        }
        // disTime is in seconds and the countdown takes milliseconds: 90 becomes 90000; a zero or
        // negative value gives a zero or negative time.
        long timer = infoBean.disTime * 1000L;
        mCountDownView.setCountDownTime(timer, new CountDownView.CountDownListener() {
                    @Override
                    public void onTick(long seconds) {
                    }

                    @Override
                    public void finishDown() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from ticking after the activity is gone.
        if (mCountDownView != null){
            mCountDownView.cancel();
        }
    }
}
