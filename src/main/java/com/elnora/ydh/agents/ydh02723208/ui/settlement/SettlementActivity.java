/*
 * Runs a three-step settlement flow inside a pager whose first page depends on the type extra
 * passed to start, followed by an OpenAccountFragment built with the same type and a third page.
 * The pager's page-change listener drives setStep, which redraws the step icons, arrows and labels
 * to match the current page. An EventBus SettlementNextEvent jumps to the second page. Back
 * presses return to the first page before the screen is left.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.event.SettlementNextEvent;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.BusinessSettlementInfoFragment;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.DesignerSettlementInfoFragment;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.ManagerSettlementInfoFragment;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.OpenAccountFragment;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc : 申请入驻页面
 */
public class SettlementActivity extends BaseMvpActivity {

    @BindView(R.id.mViewPager)
    BaseNoScrollViewPager mViewPager;

    /**
     * Step icons, arrow icons and step labels are always restyled together by setStep.
     */
    @BindView(R.id.mIvStep1)
    ImageView mIvStep1;
    @BindView(R.id.mIvStep2)
    ImageView mIvStep2;
    @BindView(R.id.mIvStep3)
    ImageView mIvStep3;

    @BindView(R.id.mIvNext1)
    ImageView mIvNext1;
    @BindView(R.id.mIvNext2)
    ImageView mIvNext2;

    @BindView(R.id.mTvStep1)
    TextView mTvStep1;
    @BindView(R.id.mTvStep2)
    TextView mTvStep2;
    @BindView(R.id.mTvStep3)
    TextView mTvStep3;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.head_status_lin)
    View mHeadStatus;


    /**
     * The type string travels under the key "type" and is read back by getType; "1", "2" and "3"
     * pick the first page, while any other value or null adds none.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SettlementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
         // Sizes the header spacer to the status bar height reported by TBApplication.
         ViewUtils.setViewHeight(mHeadStatus, TBApplication.getInstance().getCurrentStatusHeight());
        List<Fragment> fragments = new ArrayList<>();
        // TextUtils.equals tolerates a null type. When no branch matches, no info page is added,
        // the title keeps its layout text and the pager ends up with two pages instead of three.
        if (TextUtils.equals(getType(), "1")) {//设计师
            mTvTitle.setText("设计师入驻");
            fragments.add(new DesignerSettlementInfoFragment());
        } else if (TextUtils.equals(getType(), "2")) {//项目经理
            mTvTitle.setText("项目经理入驻");
            fragments.add(new ManagerSettlementInfoFragment());
        } else if (TextUtils.equals(getType(), "3")) {//服务商
            mTvTitle.setText("服务商入驻");
            fragments.add(new BusinessSettlementInfoFragment());
        }
        // These two pages are appended for every type, so with a matched type the account page
        // sits at position 1, the index that onNext jumps to.
        fragments.add(OpenAccountFragment.newInstance(getType()));
        fragments.add(new DesignerSettlementInfoFragment());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count keeps every page's fragment view alive while moving
        // between pages, so entered content is not rebuilt on return.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based while steps start at 1, so selecting position 2 calls
                // setStep(3). No callback fires for the initial page, so step 1 looks as the
                // layout draws it until the page first changes.
                setStep(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Returns null when the activity was launched without the extra.
     */
    private String getType() {
        return getIntent().getStringExtra("type");
    }

    /**
     * Resets every indicator to its inactive look first and then highlights only the chosen step,
     * so each call is independent of the previous one. Step 3 lights both arrows and the labels of
     * steps 2 and 3. A value outside 1 to 3 leaves everything in the reset state.
     */
    private void setStep(int step) {
        mIvNext1.setImageResource(R.mipmap.ic_next_gray);
        mIvStep1.setImageResource(R.mipmap.ic_settlement_1_mini);
        mIvStep2.setImageResource(R.mipmap.ic_settlement_2_mini);
        mIvStep3.setImageResource(R.mipmap.ic_settlement_3_mini);
        mTvStep2.setTextColor(Color.parseColor("#87ffffff"));
        mTvStep3.setTextColor(Color.parseColor("#87ffffff"));
        mTvStep1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvStep2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvStep3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        switch (step) {
            case 1:
                mIvStep1.setImageResource(R.mipmap.ic_settlement_1_big);
                mTvStep1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 2:
                mIvNext1.setImageResource(R.mipmap.ic_next_white);
                mIvStep2.setImageResource(R.mipmap.ic_settlement_2_big);
                mTvStep2.setTextColor(ContextCompat.getColor(this, R.color.colorTextWhite));
                mTvStep2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 3:
                mIvNext1.setImageResource(R.mipmap.ic_next_white);
                mIvNext2.setImageResource(R.mipmap.ic_next_white);
                mTvStep2.setTextColor(ContextCompat.getColor(this, R.color.colorTextWhite));
                mTvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorTextWhite));
                mTvStep3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

        }
    }

    @Override
    public void initData() {

    }

    /**
     * Delivered on the main thread because it touches the pager. It always selects position 1
     * whatever the current page is, and that change then updates the indicator through
     * onPageSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(SettlementNextEvent event) {
        try {
            mViewPager.setCurrentItem(1);
        } catch (Exception e) {
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.settlement_layout;
    }

    /**
     * The back icon goes through onBackPressed, so it follows the same page-first rule as the
     * system back button.
     */
    @OnClick({R.id.mIvBack})
    void back(){
        onBackPressed();
    }

    /**
     * No presenter is supplied for this screen.
     */
    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController controller) {
        return null;
    }


    /**
     * Any page other than the first jumps straight to page 0. So from position 2 the first back
     * press shows page 0 and the second closes the activity. If the pager check throws, it falls
     * back to the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mViewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                mViewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
