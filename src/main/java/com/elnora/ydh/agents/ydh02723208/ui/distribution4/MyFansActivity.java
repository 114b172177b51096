/*
 * Shows RegisterUserFragment and MySubordinatesFragment as two pages of a ViewPager under two
 * custom tab labels. start stores the opening page index in the intent, and initData reads it to
 * style the tabs and select the page. After that, tab taps and swipes both move the pager. Its
 * page-change callback restyles the tabs through initTab, so only one label is highlighted at a
 * time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyFansActivity extends BaseActionBarActivity {

    /**
     * Starts on index 0, the RegisterUserFragment page.
     */
    public static void start (Context mContext) {
        MyFansActivity.start(mContext, 0);
    }

    /**
     * Any int may be passed because ViewPager clamps it: 2 opens the second page and -1 the first.
     */
    public static void start (Context mContext, int index) {

        Intent intent = new Intent(mContext, MyFansActivity.class);
        intent.putExtra("index", index);
        mContext.startActivity(intent);
    }

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.mTvTab1)
    TextView mTvTab1;

    @BindView(R.id.mTvTab2)
    TextView mTvTab2;

    @BindView(R.id.mTabLine1)
    View mTabLine1;

    @BindView(R.id.mTabLine2)
    View mTabLine2;

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("我的粉丝").hideUnderLine();
    }

    @Override
    public void initData() {

        // Needed because setCurrentItem(0) on a fresh pager fires no onPageSelected. Without it
        // the tabs would stay unstyled on the default page.
        initTab(getCurrentIndex());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RegisterUserFragment());
        fragments.add(new MySubordinatesFragment());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit of 2 keeps both fragments' views in place whichever page is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both swipes and tab taps reach this callback, so the tab styling always tracks
                // the visible page.
                initTab(position);
            }
        });

        // With index 1 this fires onPageSelected(1), and the highlight moves from the first label
        // to the second.
        mViewPager.setCurrentItem(getCurrentIndex());
    }

    private int getCurrentIndex() {
        return getIntent().getIntExtra("index", 0);
    }

    /**
     * Resets both labels to color999999 at 37 AutoSize mm, normal weight and no underline. It then
     * enlarges the label for position to 43 mm, bolds it, gives it color333 and shows its
     * underline. 1 picks the second label; anything else picks the first.
     */
    private void initTab(int position) {
        mTvTab1.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        mTvTab2.setTextColor(ContextCompat.getColor(this, R.color.color999999));

        mTvTab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 37));
        mTvTab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 37));

        mTvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        mTabLine1.setVisibility(View.GONE);
        mTabLine2.setVisibility(View.GONE);

        switch (position) {
            case 1:
                mTvTab2.setTextColor(ContextCompat.getColor(this, R.color.color333));
                mTvTab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 43));
                mTvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTabLine2.setVisibility(View.VISIBLE);
                break;
            default:
                mTvTab1.setTextColor(ContextCompat.getColor(this, R.color.color333));
                mTvTab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 43));
                mTvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTabLine1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only mTab2 maps to page 1; mTab1 and any other id fall to page 0.
     */
    @OnClick({R.id.mTab1, R.id.mTab2})
    void handle (View view) {
        switch (view.getId()) {
            case R.id.mTab2:
                mViewPager.setCurrentItem(1);
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.my_fans_layout;
    }
}
