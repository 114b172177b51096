/*
 * Shows two income pages in a ViewPager under a pair of custom tab labels, plus a search box whose
 * text is posted to other components over EventBus. Callers open it through start, which stores
 * the opening page index in the intent, and initData reads that index back both to style the tabs
 * and to select the page. Tab taps, swipes and the first selection all end in initTab, which
 * resets both labels and then highlights one, so the tab look follows the shown page. The search
 * box posts a DistributionFilterEvent on the keyboard's search action, and again with empty text
 * when the clear icon is tapped.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.event.DistributionFilterEvent;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class MyEarningsActivity extends BaseActionBarActivity {

    /**
     * Opens the activity on the first page, index 0.
     */
    public static void start (Context mContext) {
        MyEarningsActivity.start(mContext, 0);
    }

    /**
     * The index goes into the "index" extra that getCurrentIndex reads. Any int is accepted and
     * ViewPager clamps it, so 5 shows the second page and -1 the first.
     */
    public static void start (Context mContext, int index) {

        Intent intent = new Intent(mContext, MyEarningsActivity.class);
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

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;

    @BindView(R.id.mClear)
    ImageView mClear;

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("我的收益").hideUnderLine();

        // On the search key, hides the keyboard and posts the current text, which may be empty, as
        // a filter event. Returning false leaves the action to the default handling as well.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideSoftInput(this);
                EventBus.getDefault().post(new DistributionFilterEvent(mEtSearch.getText().toString()));
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text. Clearing the box through
                // setText("") also passes here and hides the icon.
                if (s.toString().length() > 0)
                    mClear.setVisibility(View.VISIBLE);
                else
                    mClear.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

        // The tabs are styled here before the pager exists because selecting page 0 on a fresh
        // pager fires no onPageSelected. Without this call the listener below would never style
        // the default page.
        initTab(getCurrentIndex());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DistributionIncomeFragment());
        fragments.add(new DevelopmentIncomeFragment());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count, 2, keeps both fragments' views in place whichever page
        // is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes and setCurrentItem calls both arrive here, which keeps the highlighted
                // tab in step with the page.
                initTab(position);
            }
        });

        // An out-of-range extra still ends consistent. With index 3, initTab above first
        // highlights tab 1 through its default case. The pager then clamps to page 1, and the
        // listener restyles tab 2.
        mViewPager.setCurrentItem(getCurrentIndex());
    }

    private int getCurrentIndex() {
        return getIntent().getIntExtra("index", 0);
    }

    /**
     * Resets both labels to color999999, 37 AutoSize mm converted to pixels, normal weight and a
     * hidden underline. It then gives the chosen label color333, 43 mm, bold and its underline.
     * Only 1 selects the second tab; every other value, negatives included, selects the first.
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
     * mTab1, and any id not matched below, falls to the default case and shows page 0.
     */
    @OnClick({R.id.mTab1, R.id.mTab2, R.id.mClear})
    void handle (View view) {
        switch (view.getId()) {
            case R.id.mTab2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.mClear:
                // Emptying the text lets the watcher hide this icon. The event then carries the
                // empty string, the same kind of event the search key sends.
                mEtSearch.setText("");
                EventBus.getDefault().post(new DistributionFilterEvent(mEtSearch.getText().toString()));
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.my_earnings_layout;
    }
}
