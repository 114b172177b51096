/*
 * Shows one decoration order as six swipeable pages and lets the user confirm it to start
 * decorating. The start overloads put the order id and two flags in the intent. initView shows a
 * loading state, and initData asks the presenter for the order detail. showDetail takes that
 * detail and builds the tabs, the fragments and the confirm bar. Tapping confirm opens a dialog
 * whose confirm button calls the presenter again, and startDecorateSuccess handles the outcome.
 * Tab titles in mTabList and the fragments must stay in the same index order, since the pager
 * adapter pairs them by position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.StartDecorateSucceussEvent;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.OrderLiveListFragment;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateHomeOrderActivity extends BaseMvpActivity<CreateHomeOrderPresenter> implements CreateHomeOrderView {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mLayoutConfirm)
    View mLayoutConfirm;

    private List<String> mTabList;

    /**
     * Stores the order id under "orderId", whether to force the confirm bar under "show", and
     * whether to open on the OrderLiveListFragment page under "is2Live". getOrderId and showDetail
     * read these exact keys back, so renaming a key on only one side breaks the lookup.
     */
    public static void start(Context context, String orderId, boolean showConfirm,boolean show2Live) {
        Intent starter = new Intent(context, CreateHomeOrderActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("show", showConfirm);
        starter.putExtra("is2Live", show2Live);
        context.startActivity(starter);
    }

    /**
     * Defaults is2Live to false, so the pager opens on the first page.
     */
    public static void start(Context context, String orderId, boolean showConfirm) {
        start(context, orderId, showConfirm, false);
    }

    /**
     * Defaults to showing the confirm bar and opening on the first page.
     */
    public static void start(Context context, String orderId) {
        start(context, orderId, true, false);
    }

    @Override
    public CreateHomeOrderPresenter initPresenter(UIController uiController) {
        // Passing this as the CreateHomeOrderView gives the presenter access to showDetail and
        // startDecorateSuccess, the two view callbacks this class overrides.
        return new CreateHomeOrderPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("订单信息").setLeftBack();
        // The loading state stays up until showDetail calls showContentView.
        showLoadView();
    }

    // Reaches the tab's internal TextView by reflection to toggle bold text for the selected tab
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        try {
            // Reads the tab's private field view, then that view's private field textView. Both
            // names belong to the Material library's internals. If either field is missing, the
            // exception is caught and logged, and the tab keeps its default typeface.
            Field field = tab.getClass().getDeclaredField("view");
            field.setAccessible(true);
            final View view = (View) field.get(tab);

            Field textView = view.getClass().getDeclaredField("textView");
            textView.setAccessible(true);
            final TextView tv = (TextView) textView.get(view);

            tv.setText(tab.getText());
            if (isSelected) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        // showDetail is the callback that consumes the fetched detail.
        mPresenter.decorateOrderDetail(getOrderId());
    }

    private String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    @OnClick(R.id.mTvConfirm)
    void startToDecorate() {
        // Each button setter is called twice, first with its label and then with its click
        // handler. Only the right button's handler starts decorating, and it dismisses the dialog
        // first.
        new CommonDialog(this).setDialogMessage("确认所有订单信息后，您的装修将会正式开始，确认信息吗？")
                .setDialogLeftBtn("取消").setDialogLeftBtn(dialog -> dialog.dismiss())
                .setDialogRightBtn("确认信息").setDialogRightBtn(dialog -> {
            dialog.dismiss();
            mPresenter.startToDecorate(getOrderId());
        }).show();
    }

    @Override
    public void showDetail(DecorationOrderDetailEntity bean) {
        // Content is shown before the null check, so a null detail still clears the loading state
        // and leaves the screen with no tabs or pages.
        showContentView();

        if (bean == null) {
            return;
        }

        // Six titles whose order matches fragmentList below; index 2 is the page the is2Live flag
        // jumps to.
        mTabList = new ArrayList<>();
        mTabList.add("方案与报价");
        mTabList.add("施工信息");
        mTabList.add("工地直播");
        mTabList.add("付款记录");
        mTabList.add("合同");
        mTabList.add("户型图");

        // Bolds the newly selected tab and returns the previous one to normal weight. It is added
        // before setupWithViewPager so that tab changes after setup are styled.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CreateHomeOrderCaseFragment.getInstance(bean));
        fragmentList.add(CreateHomeOrderConstructionInfoFragment.getInstance(bean.constructionImgs, bean.constructionPlan));
        fragmentList.add(OrderLiveListFragment.getInstance(bean.id));
        fragmentList.add(CreateHomePayHistoryFragment.getInstance(String.valueOf(bean.payTotal),bean.payRecords));
        fragmentList.add(CreateHomeOrderPictureFragment.getInstance(bean.contractImgs));
        fragmentList.add(CreateHomeOrderPictureFragment.getInstance(bean.houseImg));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTabList));
        // A limit equal to the page count, here 6, keeps every page alive, so switching tabs does
        // not rebuild the fragments.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.setupWithViewPager(mViewPager);
        // The bar shows when orderStatus is 6 or when the show extra is true. The extra defaults
        // to true, so the bar is hidden only when the activity was launched with showConfirm false
        // and the status is not 6. For example, start(ctx, id, false) with status 6 still shows
        // it.
        if (bean.orderStatus == 6 || getIntent().getBooleanExtra("show", true)) {
            mLayoutConfirm.setVisibility(View.VISIBLE);
        } else {
            mLayoutConfirm.setVisibility(View.GONE);
        }
        // The listener fires only on later changes, so the initial selection is styled here by
        // comparing each index with the selected position.
        for (int i = 0; i < mTabList.size(); i++) {
            updateTabTextView(mTabLayout.getTabAt(i), i == mTabLayout.getSelectedTabPosition());
        }
        // Index 2 is OrderLiveListFragment in the list above.
        if(getIntent().getBooleanExtra("is2Live",false)){
            mViewPager.setCurrentItem(2);
        }else {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void startDecorateSuccess(String msg) {
        // Hides the bar so the confirm button is no longer reachable on this screen. It then posts
        // the event for any EventBus subscribers and opens HomeActivity with argument 3.
        mLayoutConfirm.setVisibility(View.GONE);
        EventBus.getDefault().post(new StartDecorateSucceussEvent());
        HomeActivity.start(this, 3);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_create_home_order;
    }
}
